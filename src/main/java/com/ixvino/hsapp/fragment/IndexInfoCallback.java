/*
 * Applies the home index reply to HomeFragment. With code "1" it stores the reply in
 * AppConfig.indexInfo, sets the work-state switch and whether the control panel shows, and starts
 * or stops location tracking according to the warning id. It then posts EventMessage code 1053 on
 * the EventBus. Any other code goes to onFailure, which, like onFinish, acts only when refresh is
 * true.
 */
package com.ixvino.hsapp.fragment;

import android.content.Context;
import android.view.View;

import com.amap.api.track.TrackParam;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.IndexInfo;

import app.AppConfig;
import app.event.EventMessage;
import app.net.ResultSubscriber;

import org.greenrobot.eventbus.EventBus;

class IndexInfoCallback extends ResultSubscriber<IndexInfo> {

    final HomeFragment fragment;
    /**
     * Only refresh requests show a failure dialog and dismiss the progress HUD; other loads give
     * no visible feedback on error.
     */
    final boolean refresh;

    IndexInfoCallback(HomeFragment fragment, Context context, boolean refresh) {
        super(context);
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(IndexInfo info) {
        if (info.getCode().equals("1")) {
            AppConfig.indexInfo = info;
            IndexInfo.ObjectBean object = info.getObject();
            // A canService of 1 shows the control layout and any other value hides it. Work states
            // 1 and 3 both show the off icon with the rest label, and state 3 also shows the
            // second middle title. State 2 shows the on icon with the take-orders label. Any other
            // state leaves the icon and texts unchanged.
            if (object.getCanService() == 1) {
                if (object.getWorkState() == 1) {
                    this.fragment.controlView.setImageResource(R.drawable.icon_switch_off);
                    this.fragment.controlTv.setText("休息");
                    this.fragment.middleTitle2View.setVisibility(View.GONE);
                } else if (object.getWorkState() == 2) {
                    this.fragment.controlView.setImageResource(R.drawable.icon_switch_on);
                    this.fragment.controlTv.setText("接单");
                    this.fragment.middleTitle2View.setVisibility(View.GONE);
                } else if (object.getWorkState() == 3) {
                    this.fragment.controlView.setImageResource(R.drawable.icon_switch_off);
                    this.fragment.controlTv.setText("休息");
                    this.fragment.middleTitle2View.setVisibility(View.VISIBLE);
                }

                this.fragment.controlLayout.setVisibility(View.VISIBLE);
            } else {
                this.fragment.controlLayout.setVisibility(View.GONE);
            }

            this.fragment.warningId = object.getWarningId();
            // A positive warning id builds a TrackParam from the reply's service, terminal and
            // track ids and starts tracking, unless tracking is already running, so repeated polls
            // do not restart it. Zero or a negative id stops any running tracking and hides the
            // stop layout. safeOn records which branch ran.
            if (this.fragment.warningId > 0L) {
                if (!this.fragment.tracking) {
                    long serviceId = object.getServiceId();
                    long trackId = object.getTrackId();
                    long terminalId = object.getTerminalId();
                    this.fragment.trackParam = new TrackParam(serviceId, terminalId);
                    this.fragment.trackParam.setTrackId(trackId);
                    this.fragment.startTracking();
                }

                this.fragment.stopLayout.setVisibility(View.VISIBLE);
                this.fragment.safeOn = true;
            } else {
                if (this.fragment.tracking) {
                    this.fragment.stopTracking();
                }

                this.fragment.stopLayout.setVisibility(View.GONE);
                this.fragment.safeOn = false;
            }

            EventMessage event = new EventMessage();
            event.setCode(1053);
            EventBus.getDefault().post(event);
        } else {
            // A non-numeric code makes Integer.parseInt throw NumberFormatException before
            // onFailure is reached.
            this.onFailure(Integer.parseInt(info.getCode()), info.getMessage());
        }

    }

    @Override
    public void onFailure(int code, String message) {
        if (this.refresh) {
            TipDialog dialog = new TipDialog(this.fragment.getActivity(), new IndexInfoDialogListener(this));
            dialog.setTitleText(message);
            dialog.show();
        }

    }

    @Override
    public void onFinish() {
        if (this.refresh) {
            this.fragment.progressHud.dismiss();
        }

    }
}
