/*
 * Drains an input stream into a byte array in 1024-byte chunks.
 */
package com.sc.meihaomall.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 输入流读取
 */
public class StreamTool {

    /**
     * 读完输入流的全部字节并关闭它
     */
    public static byte[] read(InputStream inputStream) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        try {
            while ((len = inputStream.read(buffer)) != -1) {
                output.write(buffer, 0, len);
            }
        } finally {
            // Closing in finally means the stream is closed even when a read throws; the caller
            // cannot read from it again.
            inputStream.close();
        }
        return output.toByteArray();
    }
}
