package com.sc.meihaomall.bean;

/**
 * 分类菜单项: only its checked state is used.
 */
public class CategoryMenuBean {
    private boolean check;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
