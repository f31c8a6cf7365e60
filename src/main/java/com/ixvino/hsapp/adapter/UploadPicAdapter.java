/*
 * Shows uploaded pictures. An item with its select flag set shows the icon_jia_gray drawable, and
 * any other item's name is loaded with Glide as the image source. The close button is hidden on
 * flagged items, and taps on the image and the close button go to the adapter's child-click
 * listener.
 */
package com.ixvino.hsapp.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.bean.ListBean;

import java.util.List;

public class UploadPicAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {


    public UploadPicAdapter(List<ListBean> data) {
        super(R.layout.item_upload_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {

        if (item.isSelect()){
            ((ImageView)helper.getView(R.id.img)).setImageResource(R.drawable.icon_jia_gray);
        }else {
            Glide.with(mContext).load(item.getName()).into((ImageView) helper.getView(R.id.img));
        }

        helper.setGone(R.id.close,!item.isSelect());
        helper.addOnClickListener(R.id.img);
        helper.addOnClickListener(R.id.close);
    }
}
