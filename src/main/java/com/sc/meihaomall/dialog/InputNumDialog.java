/*
 * Collects a positive whole number from the dialog_input_num edit box and hands it back as a
 * string. onStart centers the window, asks for the soft keyboard to be visible and focuses the
 * box. Both buttons hide the keyboard before dismissing, so it does not stay up over the screen
 * beneath. Confirm rejects empty or non-positive input with a toast and keeps the dialog open.
 * Accepted input is parsed again and reformatted before the listener receives it.
 */
package com.sc.meihaomall.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sc.meihaomall.R;
import com.sc.meihaomall.util.RxScreenTool;

/**
 * Lets the user type a cart quantity. The edit box takes digits only; confirm hands the text to
 * the listener, which parses it as the new quantity.
 */
public class InputNumDialog extends DialogFragment {
    EditText etNum;
    TextView tvCancel, tvConfirm;
    private OnSuccessListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_input_num, container);
        etNum = view.findViewById(R.id.et_num);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // trim drops surrounding spaces, so " 3 " counts as 3.
                String num = etNum.getText().toString().trim();
                // isEmpty is checked first, so parseInt never sees an empty string; "0" or "-2"
                // fails the <= 0 test.
                if (TextUtils.isEmpty(num) || Integer.parseInt(num) <= 0) {
                    Toast.makeText(getActivity(), "请输入正确的数量", Toast.LENGTH_SHORT).show();
                    // Returning without dismiss keeps the dialog open for another try.
                    return;
                }
                // The keyboard is hidden before dismiss, while etNum is still attached to the
                // window whose token it uses.
                hideKeyboard();
                dismiss();
                if (listener != null) {
                    // The round trip through Integer normalizes the text, so "007" reaches the
                    // listener as "7".
                    listener.onConfirm(String.valueOf(Integer.parseInt(num)));
                }
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = RxScreenTool.getDisplayMetrics(getActivity());
            int width = dm.widthPixels - RxScreenTool.dip2px(getActivity(), 100);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // SOFT_INPUT_STATE_VISIBLE together with requestFocus opens the keyboard on the number
            // box as the dialog appears.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            etNum.requestFocus();
        }
    }

    private void hideKeyboard() {
        // This is only called from the click handlers, while the fragment is attached and
        // getActivity returns its activity.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(etNum.getWindowToken(), 0);
        }
    }

    public void setListener(OnSuccessListener listener) {
        this.listener = listener;
    }

    public interface OnSuccessListener {
        /**
         * num is the decimal form of a value above zero.
         */
        void onConfirm(String num);
    }
}
