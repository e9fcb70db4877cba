/*
 * Read-only wrapper around one string, the rule text.
 */
package com.sc.meihaomall.net.bean;

/**
 * 规则说明
 */
public class RuleBean {
    private String rule;

    public String getRule() {
        return rule;
    }
}
