package com.sc.meihaomall.dialog;

import com.sc.meihaomall.R;

/**
 * Rule text of the shopping balance, from the "rule" argument.
 */
public class RuleDialog extends PointRuleDialog {

    @Override
    protected int layout() {
        return R.layout.dialog_rule;
    }
}
