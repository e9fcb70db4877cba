/*
 * Shows withdrawal accounts as swipeable rows: each row gets the account's real name and logon id,
 * and a check icon marks the default account. The adapter registers itself as the sliding listener
 * of every row, so it can track which row has its menu open. At most one row stays open at a time:
 * when a touch starts or moves on another row, the open one is closed first. Clicks on the check
 * frame and the delete button go out through the base adapter's child-click callback.
 */
package com.sc.meihaomall.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.meihaomall.R;
import com.sc.meihaomall.net.bean.AccountBean;
import com.sc.meihaomall.util.DisplayUtils;
import com.sc.meihaomall.util.RxScreenTool;
import com.sc.meihaomall.widget.SlidingButtonView;

import java.util.List;

/**
 * ClassName:AccountAdapter
 * PackAge:com.sc.meihaomall.adapter
 * Description:支付宝账号适配器
 */
public class AccountAdapter extends BaseQuickAdapter<AccountBean, BaseViewHolder> implements
        SlidingButtonView.IonSlidingButtonListener {

    /**
     * Row and delete click listener, taken by casting mContext in the constructor.
     */
    private IonSlidingViewClickListener mIDeleteBtnClickListener;
    /**
     * The row whose menu is open, or null when none is; set by onMenuIsOpen and cleared by
     * closeMenu.
     */
    private SlidingButtonView mMenu = null;

    public AccountAdapter(List<AccountBean> data) {
        super(R.layout.item_account,data);
        mIDeleteBtnClickListener= (IonSlidingViewClickListener) mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountBean item) {
        // Set on every bind: screen width minus 20dp, e.g. 1080px at density 3 gives about 1080 -
        // 60 = 1020px.
        helper.getView(R.id.layout_content).getLayoutParams().width= DisplayUtils.getScreenWidth(mContext)-RxScreenTool.dip2px(mContext,20);
        SlidingButtonView slidingButtonView= helper.getView(R.id.item_layout);
        // Without this the adapter would not hear open or touch events, and rows could stay open
        // together.
        slidingButtonView.setSlidingButtonListener(this);

        helper.setText(R.id.tv_name,item.getAlipayUserRealName());
        helper.setText(R.id.tv_account,item.getAlipayLogonId());

        helper.addOnClickListener(R.id.fl_cb);
        helper.addOnClickListener(R.id.tv_delete);
        ImageView img_cb=helper.getView(R.id.img_cb);
        // getIsDefault must not be null here; only the exact string "1" shows the selected icon.
        if(item.getIsDefault().equals("1")){
            img_cb.setImageResource(R.mipmap.ic_select);
        }else{
            img_cb.setImageResource(R.mipmap.ic_unselected);
        }
    }

    @Override
    public void onMenuIsOpen(View view) {
        mMenu = (SlidingButtonView) view;
    }

    @Override
    public void onDownOrMove(SlidingButtonView slidingButtonView) {
        if (menuIsOpen()) {
            // Touching the row that is already open leaves it open; only a different row closes
            // it.
            if (mMenu != slidingButtonView) {
                closeMenu();
            }
        }
    }

    /**
     * Requires an open menu: with mMenu null this throws NullPointerException, so callers check
     * menuIsOpen() first.
     */
    public void closeMenu() {
        mMenu.closeMenu();
        mMenu = null;
    }

    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }

    public interface IonSlidingViewClickListener {

        void onItemClick(View view, int position);

        void onDeleteBtnCilck(View view, int position);

    }
    public interface OnChangeListener {

        void onNofity();

    }
}
