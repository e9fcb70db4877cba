/*
 * Binds each OrderBean to an item_my_order row and draws one of two cards: an after-sale refund
 * card when refundStatus is non-empty, otherwise a normal order card. The refund card takes goods,
 * refund type, progress and amount from the refund detail list. The order card takes goods,
 * shipping type, status buttons and paid total from the order detail list. Both branches set the
 * visibility of many shared views, because a recycled row may have shown the other card. setType
 * stores currentType, which only decides whether the order status label shows, and rebinds all
 * rows; button taps reach the host through BaseQuickAdapter child clicks keyed by view id.
 */
package com.sc.meihaomall.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.meihaomall.R;
import com.sc.meihaomall.net.bean.OrderBean;
import com.sc.meihaomall.util.FJsonUtils;
import com.sc.meihaomall.util.StringUtil;

import java.util.List;

//我的订单
public class MyOrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {
    /**
     * Set through setType. When it is 1 the order card shows a status label in tv_num and
     * tv_mutil_status, and any other value hides both. It starts at 0, so the labels stay hidden
     * until setType(1) is called.
     */
    private int currentType;

    /**
     * Every row inflates item_my_order, and the given list is handed to BaseQuickAdapter as the
     * row data.
     */
    public MyOrderAdapter(List<OrderBean> data) {
        super(R.layout.item_my_order, data);
    }

    /**
     * Header fields are filled first from whichever detail list is present; when both are present
     * the refund list wins because its block runs second. refundStatus then picks the refund card
     * or the order card, and that card fills the goods area, status text, totals and buttons.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {
        ImageView imgStore = helper.getView(R.id.img_store);
        TextView tvStatus = helper.getView(R.id.tv_status);
        Button btnCancel = helper.getView(R.id.btn_cancel);
        Button btnPay = helper.getView(R.id.btn_pay);
        View line = helper.getView(R.id.line);
        LinearLayout llButton = helper.getView(R.id.ll_button);
        Log.i("TAG", "======" + FJsonUtils.toJson(item));
        // Both the null check and the size check are needed before reading element 0. The first
        // order item supplies the shop name shown in the header.
        if (item.getOrdersDetailList() != null) {
            if (item.getOrdersDetailList().size() > 0) {
                helper.setText(R.id.tv_store_name, item.getOrdersDetailList().get(0).getShopName());
                helper.setText(R.id.tv_price_title, "  应付总额:");
            }
        }
        // Runs after the order-list block, so on a row carrying both lists the refund values
        // replace the shop name and price title set above.
        if (item.getScEcomRefundOrderDetailList() != null) {
            if (item.getScEcomRefundOrderDetailList().size() > 0) {
                helper.setText(R.id.tv_store_name,item.getOrderShopName());
                helper.getView(R.id.tv_send_name).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_send_address).setVisibility(View.VISIBLE);
                // INVISIBLE keeps the pickup-code view's space in the layout, unlike GONE.
                helper.getView(R.id.tv_ziti_no).setVisibility(View.INVISIBLE);
                helper.getView(R.id.ll_send).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_price_title, "  退款:");
                // Refund remarks go into the address line. A null or empty remark writes an empty
                // string, so text from a previously bound row is cleared.
                if (!TextUtils.isEmpty(item.getRemarks())) {
                    helper.setText(R.id.tv_send_address,item.getRemarks());
                }else {
                    helper.setText(R.id.tv_send_address,"");
                }
                // Refund rows show the type in red. The order card sets the colour back to black,
                // which matters because the TextView is reused across rows.
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.main_red));
                // refundType "1" shows the refund-only label and "2" the return-and-refund label;
                // any other value blanks tv_status.
                if ("1".equals(item.getRefundType())) {
                    helper.setText(R.id.tv_status, "退款");
                } else if("2".equals(item.getRefundType())){
                    helper.setText(R.id.tv_status, "退货退款");
                }else {
                    helper.setText(R.id.tv_status, "");
                }
            }
        }
        // A non-empty refundStatus selects the refund card. A null or empty one falls through to
        // the order card.
        if (!TextUtils.isEmpty(item.getRefundStatus())) {
            // This branch reads the refund detail list without a null check, so any row with a
            // refundStatus must also carry that list. Exactly one refund entry uses the
            // single-goods layout with its name, unit price and image. tv_desc and tv_num are
            // blanked because the order card writes into them.
            if (item.getScEcomRefundOrderDetailList().size() == 1) {
                helper.getView(R.id.ll_single).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_mutil).setVisibility(View.GONE);
                helper.setText(R.id.tv_name, item.getScEcomRefundOrderDetailList().get(0).getGoodsName());
                helper.setText(R.id.tv_desc, "");
                helper.setText(R.id.tv_price, "￥" + item.getScEcomRefundOrderDetailList().get(0).getGoodsPrice());
                helper.setText(R.id.tv_num, "");
                ImageView imgGood = helper.getView(R.id.img_good);
                Glide.with(mContext).load(StringUtil.getImageUrl(item.getScEcomRefundOrderDetailList().get(0).getGoodsImg())).into(imgGood);

            } else {
                // With more than one entry, the multi-goods strip shows up to three thumbnails.
                // For example, 5 entries show the first three images, and 2 entries show two
                // images and hide the third slot; tv_more stays hidden in each case.
                helper.getView(R.id.ll_single).setVisibility(View.GONE);
                helper.getView(R.id.ll_mutil).setVisibility(View.VISIBLE);
                ImageView imgOne = helper.getView(R.id.img_one);
                ImageView imgTwo = helper.getView(R.id.img_two);
                ImageView imgThree = helper.getView(R.id.img_three);
                if (item.getScEcomRefundOrderDetailList().size() >= 3) {
                    if (item.getScEcomRefundOrderDetailList().size() > 3) {
                        helper.getView(R.id.tv_more).setVisibility(View.GONE);
                    } else {
                        helper.getView(R.id.tv_more).setVisibility(View.GONE);
                    }
                    imgOne.setVisibility(View.VISIBLE);
                    imgTwo.setVisibility(View.VISIBLE);
                    imgThree.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(StringUtil.getImageUrl(item.getScEcomRefundOrderDetailList().get(0).getGoodsImg())).into(imgOne);
                    Glide.with(mContext).load(StringUtil.getImageUrl(item.getScEcomRefundOrderDetailList().get(1).getGoodsImg())).into(imgTwo);
                    Glide.with(mContext).load(StringUtil.getImageUrl(item.getScEcomRefundOrderDetailList().get(2).getGoodsImg())).into(imgThree);
                } else if (item.getScEcomRefundOrderDetailList().size() == 2) {
                    imgOne.setVisibility(View.VISIBLE);
                    imgTwo.setVisibility(View.VISIBLE);
                    imgThree.setVisibility(View.GONE);
                    Glide.with(mContext).load(StringUtil.getImageUrl(item.getScEcomRefundOrderDetailList().get(0).getGoodsImg())).into(imgOne);
                    Glide.with(mContext).load(StringUtil.getImageUrl(item.getScEcomRefundOrderDetailList().get(1).getGoodsImg())).into(imgTwo);
                    helper.getView(R.id.tv_more).setVisibility(View.GONE);
                } else if (item.getScEcomRefundOrderDetailList().size() == 1) {
                    imgOne.setVisibility(View.VISIBLE);
                    imgTwo.setVisibility(View.GONE);
                    imgThree.setVisibility(View.GONE);
                    Glide.with(mContext).load(StringUtil.getImageUrl(item.getScEcomRefundOrderDetailList().get(0).getGoodsImg())).into(imgOne);
                    helper.getView(R.id.tv_more).setVisibility(View.GONE);
                }
            }
            // refundStatus "5" shows refund completed, "20" shows refund closed, and any other
            // non-empty value shows refund in progress.
            if ("5".equals(item.getRefundStatus())){
                helper.setText(R.id.tv_send_name, "退款完成");
                helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
            }else if ("20".equals(item.getRefundStatus())){
                helper.setText(R.id.tv_send_name, "退款关闭");
                helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
            }else {
                helper.setText(R.id.tv_send_name, "退款中");
                helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
            }
            // The count is the number of refund entries, not a sum of quantities.
            helper.setText(R.id.tv_total_num, "共" + item.getScEcomRefundOrderDetailList().size() + "件商品");
            // The amount comes from applyRefundMoney passed through StringUtil.save2. An empty
            // value shows ￥0.
            if (!TextUtils.isEmpty(item.getApplyRefundMoney())){
                helper.setText(R.id.tv_payprice, "￥" + StringUtil.save2(item.getApplyRefundMoney()));
            }else {
                helper.setText(R.id.tv_payprice, "￥" + 0);
            }
            // Refund rows show one button, btn_pay relabelled to view details, and hide the cancel
            // button and the multi-goods status label.
            helper.getView(R.id.ll_button).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_mutil_status).setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
            btnPay.setVisibility(View.VISIBLE);
            btnPay.setText("查看详情");
            // The order card registers the same btn_pay id, so a child-click handler has to tell
            // refund rows from order rows by the item data.
            helper.addOnClickListener(R.id.btn_pay);
        } else {
            Log.i("TAG", "--------------------" + item.getOrderStatus());
            // Hides the refund-only lines that a recycled refund row may have made visible.
            helper.getView(R.id.tv_apply_time).setVisibility(View.GONE);
            helper.getView(R.id.tv_send_name).setVisibility(View.GONE);
            helper.getView(R.id.tv_send_address).setVisibility(View.GONE);
            helper.getView(R.id.ll_send).setVisibility(View.GONE);
            helper.getView(R.id.ll_button).setVisibility(View.VISIBLE);
            // tv_num belongs to the single-goods layout, and here it shows the status instead of a
            // quantity.
            if (currentType == 1) {
                // Maps orderStatus to a label; for example, 6 shows 待服务 and 30 shows 已关闭. An
                // unlisted value sets no text, so both views keep whatever they held before.
                switch (item.getOrderStatus()) {
                    case 1:
                        helper.setText(R.id.tv_num, "待支付");
                        helper.setText(R.id.tv_mutil_status, "待支付");
                        break;
                    case 2:
                        helper.setText(R.id.tv_num, "待发货");
                        helper.setText(R.id.tv_mutil_status, "待发货");
                        break;
                    case 3:
                        helper.setText(R.id.tv_num, "待收货");
                        helper.setText(R.id.tv_mutil_status, "待收货");
                        break;
                    case 4:
                        helper.setText(R.id.tv_num, "待评价");
                        helper.setText(R.id.tv_mutil_status, "待评价");
                        break;
                    case 6:
                        helper.setText(R.id.tv_num, "待服务");
                        helper.setText(R.id.tv_mutil_status, "待服务");
                        break;
                    case 5:
                        helper.setText(R.id.tv_num, "已完成");
                        helper.setText(R.id.tv_mutil_status, "已完成");
                        break;
                    case 30:
                        helper.setText(R.id.tv_num, "已关闭");
                        helper.setText(R.id.tv_mutil_status, "已关闭");
                        break;
                    case 7:
                        helper.setText(R.id.tv_num, "退款待审核");
                        helper.setText(R.id.tv_mutil_status, "退款待审核");
                        break;
                    case 8:
                        helper.setText(R.id.tv_num, "退款已同意");
                        helper.setText(R.id.tv_mutil_status, "退款已同意");
                        break;
                    case 9:
                        helper.setText(R.id.tv_num, "退款已拒绝");
                        helper.setText(R.id.tv_mutil_status, "退款已拒绝");
                        break;

                }

                helper.getView(R.id.tv_num).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_mutil_status).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tv_num).setVisibility(View.GONE);
                helper.getView(R.id.tv_mutil_status).setVisibility(View.GONE);
            }

            // Unlike the header block, this reads the order detail list without a null check, so a
            // row with an empty refundStatus needs a non-null ordersDetailList. A single item
            // fills the name, remarks, unit price and image.
            if (item.getOrdersDetailList().size() == 1) {
                helper.getView(R.id.ll_single).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_mutil).setVisibility(View.GONE);
                helper.setText(R.id.tv_name, item.getOrdersDetailList().get(0).getgGoodsName());
                helper.setText(R.id.tv_desc, item.getOrdersDetailList().get(0).getgGoodsRemarks());
                helper.setText(R.id.tv_price, "￥" + item.getOrdersDetailList().get(0).getgOrderPrice());
                ImageView imgGood = helper.getView(R.id.img_good);
                Glide.with(mContext).load(StringUtil.getImageUrl(item.getOrdersDetailList().get(0).getgGoodsImg())).into(imgGood);
            } else {
                helper.getView(R.id.ll_single).setVisibility(View.GONE);
                helper.getView(R.id.ll_mutil).setVisibility(View.VISIBLE);
                ImageView imgOne = helper.getView(R.id.img_one);
                ImageView imgTwo = helper.getView(R.id.img_two);
                ImageView imgThree = helper.getView(R.id.img_three);
                // Same thumbnail rule as the refund card: three or more items show the first three
                // images, and two items show two.
                if (item.getOrdersDetailList().size() >= 3) {
                    if (item.getOrdersDetailList().size() > 3) {
                        helper.getView(R.id.tv_more).setVisibility(View.GONE);
                    } else {
                        helper.getView(R.id.tv_more).setVisibility(View.GONE);
                    }
                    imgOne.setVisibility(View.VISIBLE);
                    imgTwo.setVisibility(View.VISIBLE);
                    imgThree.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(StringUtil.getImageUrl(item.getOrdersDetailList().get(0).getgGoodsImg())).into(imgOne);
                    Glide.with(mContext).load(StringUtil.getImageUrl(item.getOrdersDetailList().get(1).getgGoodsImg())).into(imgTwo);
                    Glide.with(mContext).load(StringUtil.getImageUrl(item.getOrdersDetailList().get(2).getgGoodsImg())).into(imgThree);
                } else if (item.getOrdersDetailList().size() == 2) {
                    imgOne.setVisibility(View.VISIBLE);
                    imgTwo.setVisibility(View.VISIBLE);
                    imgThree.setVisibility(View.GONE);
                    Glide.with(mContext).load(StringUtil.getImageUrl(item.getOrdersDetailList().get(0).getgGoodsImg())).into(imgOne);
                    Glide.with(mContext).load(StringUtil.getImageUrl(item.getOrdersDetailList().get(1).getgGoodsImg())).into(imgTwo);
                    helper.getView(R.id.tv_more).setVisibility(View.GONE);
                } else if (item.getOrdersDetailList().size() == 1) {
                    imgOne.setVisibility(View.VISIBLE);
                    imgTwo.setVisibility(View.GONE);
                    imgThree.setVisibility(View.GONE);
                    Glide.with(mContext).load(StringUtil.getImageUrl(item.getOrdersDetailList().get(0).getgGoodsImg())).into(imgOne);
                    helper.getView(R.id.tv_more).setVisibility(View.GONE);
                }
            }
            // Set back to black because a recycled refund row may have left it red. shippingType
            // "0" shows home delivery and "1" store pickup; any other value leaves the text
            // unchanged.
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.black));
            if ("0".equals(item.getShippingType())) {
                helper.setText(R.id.tv_status, "配送到家");
                helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
            } else if ("1".equals(item.getShippingType())) {
                helper.setText(R.id.tv_status, "门店自提");
                helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
            }

            //1待付款 2已付款(待发货)  3运输中(待收货)  4已收货(待评价) 5已完成
            if (item.getOrderStatus() == 1) {
                // Unpaid (1) shows the cancel and pay buttons, and the total is labelled as the
                // amount due. Every other status labels it as the amount paid.
                btnCancel.setVisibility(View.VISIBLE);
                btnPay.setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_ziti_no).setVisibility(View.INVISIBLE);
                llButton.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                btnCancel.setText("取消订单");
                btnPay.setText("去支付");
                helper.setText(R.id.tv_price_title, " 应付总额:");
            } else if (item.getOrderStatus() == 2) {
                // Paid and awaiting shipment (2) shows only the refund request, which reuses
                // btn_cancel.
                btnCancel.setVisibility(View.VISIBLE);
                btnPay.setVisibility(View.GONE);
                helper.getView(R.id.tv_ziti_no).setVisibility(View.INVISIBLE);
                llButton.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                btnCancel.setText("申请退款");
                helper.setText(R.id.tv_price_title, " 实付总额:");
            } else if (item.getOrderStatus() == 3) {
                // In transit (3): pickup orders (shippingType "1") hide the logistics button and
                // other orders show it, while btn_pay becomes confirm receipt.
                if ("1".equals(item.getShippingType())){
                    btnCancel.setVisibility(View.GONE);
                }else {
                    btnCancel.setVisibility(View.VISIBLE);
                }
                llButton.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                btnPay.setVisibility(View.VISIBLE);
                btnCancel.setText("查看物流");
                btnPay.setText("确认收货");
                helper.setText(R.id.tv_price_title, " 实付总额:");
                // The pickup code is shown only in this status. Statuses 1, 2 and 4, and the
                // fallback branch, set that slot INVISIBLE.
                if (!TextUtils.isEmpty(item.getPickupCode())){
                    helper.getView(R.id.tv_ziti_no).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_ziti_no,"自提码:"+item.getPickupCode());
                }else {
                    helper.getView(R.id.tv_ziti_no).setVisibility(View.INVISIBLE);
                }

            } else if (item.getOrderStatus() == 4) {
                // Received (4) shows the after-sale request on btn_cancel and the review action on
                // btn_pay.
                btnCancel.setVisibility(View.VISIBLE);
                btnPay.setVisibility(View.VISIBLE);
                btnCancel.setText("申请售后");
                btnPay.setText("立即评价");
                helper.setText(R.id.tv_price_title, " 实付总额:");
                helper.getView(R.id.tv_ziti_no).setVisibility(View.INVISIBLE);
                llButton.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
            } else {
                // Any other status, for example 5 completed or 30 closed, hides both buttons, the
                // button bar and the divider.
                btnCancel.setVisibility(View.GONE);
                btnPay.setVisibility(View.GONE);
                llButton.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                helper.getView(R.id.tv_ziti_no).setVisibility(View.INVISIBLE);
                helper.setText(R.id.tv_price_title, " 实付总额:");
            }
            // The count is the number of order lines. For example, two lines with quantity 3 each
            // still read 共2件商品.
            helper.setText(R.id.tv_total_num, "共" + item.getOrdersDetailList().size() + "件商品");
            // Shows the paid amount as given, without the StringUtil.save2 step the refund card
            // applies.
            helper.setText(R.id.tv_payprice, "￥" + item.getoOrderMoneyShifu());
            // All three ids are reported to the child-click listener. btn_cancel and btn_pay mean
            // different actions depending on orderStatus, so a handler needs the item's status to
            // know which action was tapped.
            helper.addOnClickListener(R.id.ll_store, R.id.btn_pay, R.id.btn_cancel);
        }
    }

    /**
     * Sums unit price times quantity over the items, sends the sum's string form through
     * StringUtil.save2 and parses the result back. Example: 12.5 × 2 plus 3.0 × 1 gives 28.0
     * before that step.
     */
    private double calculatePrice(List<OrderBean.Item> ordersDetailList) {
        double price = 0;
        for (OrderBean.Item bean : ordersDetailList) {
            price += bean.getgOrderPrice() * bean.getgOrderCount();
        }
        return Double.parseDouble(StringUtil.save2(price + ""));
    }

    /**
     * Price and count are strings here, and an item with either one empty is skipped. Each product
     * is computed in float, so the sum carries float rounding before StringUtil.save2. A non-empty
     * value that is not a number throws NumberFormatException; for example, "10" × "3" adds 30.0.
     */
    private double calculateRefundPrice(List<OrderBean.Item> ordersDetailList) {
        double price = 0;
        for (OrderBean.Item bean : ordersDetailList) {
            if (!TextUtils.isEmpty(bean.getGoodsPrice()) && !TextUtils.isEmpty(bean.getGoodsCount())) {
                price += Float.parseFloat(bean.getGoodsPrice()) * Float.parseFloat(bean.getGoodsCount());
            }
        }
        return Double.parseDouble(StringUtil.save2(price + ""));
    }


    /**
     * Stores the type and calls notifyDataSetChanged so that every row rebinds, because convert
     * reads currentType for label visibility.
     */
    public void setType(int currentType) {
        this.currentType = currentType;
        notifyDataSetChanged();
    }
}
