/* Stand-in for the JPush SDK's CustomMessage (a push service this machine can't reach): the fields a custom message carries. */
package cn.jpush.android.api;

/** A custom (non-notification) push message as handed to JPushMessageReceiver.onMessage. */
public class CustomMessage {
    public String message;
}
