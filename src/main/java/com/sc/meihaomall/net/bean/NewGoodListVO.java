/*
 * Read-only activity result: an activity code, a nested Activity with its name, and plu, a
 * HotGoodListVO holding the goods.
 */
package com.sc.meihaomall.net.bean;

/**
 * 活动商品: the activity and a page of its goods.
 */
public class NewGoodListVO {
    /**
     * activityCode sits on the outer object, not inside Activity, which holds only the name.
     */
    private String activityCode;
    private Activity activity;
    private HotGoodListVO plu;

    public String getActivityCode() {
        return activityCode;
    }

    public Activity getActivity() {
        return activity;
    }

    public HotGoodListVO getPlu() {
        return plu;
    }

    public static class Activity {
        private String activityName;

        public String getActivityName() {
            return activityName;
        }
    }
}
