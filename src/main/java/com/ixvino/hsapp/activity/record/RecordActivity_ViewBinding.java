/*
 * Binds RecordActivity's views and click handlers with ButterKnife helpers. The constructor looks
 * up each view in source by id, stores it in one of the activity's package-visible fields, and
 * attaches debounced click listeners that call the activity's click methods. Every view that gets
 * a listener is also kept in a field of this object so unbind can detach it. unbind clears the
 * view fields on the activity, removes the listeners, then lets the base binding unbind; it may
 * run only once.
 */
package com.ixvino.hsapp.activity.record;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity_ViewBinding;
import com.ixvino.hsapp.view.AudioView;

public class RecordActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Null once unbind has run, which is how a second unbind is detected.
     */
    private RecordActivity target;

    /**
     * The clickable views, held so unbind can remove their listeners. rightText, localLayout,
     * remoteLayout and finish are bound only for clicks and get no activity field.
     */
    private View viewLeftIcon;
    private View viewRecord;
    private View viewClose;
    private View viewPrevious;
    private View viewNext;
    private View viewPlay;
    private View viewRightText;
    private View viewLocalLayout;
    private View viewRemoteLayout;
    private View viewFinish;

    public RecordActivity_ViewBinding(RecordActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws with the description string in its message when the id is absent
        // from the layout, and castView does the same for a view of the wrong type.
        view = Utils.findRequiredView(source, R.id.leftIcon, "field 'leftIconView' and method 'onBackClick'");
        target.leftIconView = Utils.castView(view, R.id.leftIcon, "field 'leftIconView'", ImageView.class);
        viewLeftIcon = view;
        // The back icon uses the named BackClickListener. The other clickable views below use
        // anonymous debounced listeners, except finish.
        view.setOnClickListener(new BackClickListener(this, target));
        // Views with no click handler are found and type-checked in a single call.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.middleTitle, "field 'titleView'", TextView.class);
        target.kongjianView = Utils.findRequiredViewAsType(source, R.id.kongjian, "field 'kongjianView'", TextView.class);
        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
        target.localLine = Utils.findRequiredView(source, R.id.localLine, "field 'localLine'");
        target.remoteLine = Utils.findRequiredView(source, R.id.remoteLine, "field 'remoteLine'");
        target.audioView = Utils.findRequiredViewAsType(source, R.id.audioView, "field 'audioView'", AudioView.class);
        view = Utils.findRequiredView(source, R.id.record, "field 'recordView' and method 'onRecordClick'");
        target.recordView = Utils.castView(view, R.id.record, "field 'recordView'", ImageView.class);
        viewRecord = view;
        // DebouncingOnClickListener drops a repeat tap that arrives before it re-enables clicks,
        // so doClick runs once for a burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onRecordClick();
            }
        });
        target.timeView = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeView'", TextView.class);
        target.recordLayout = Utils.findRequiredViewAsType(source, R.id.recordLayout, "field 'recordLayout'", LinearLayout.class);
        target.playLayout = Utils.findRequiredViewAsType(source, R.id.playLayout, "field 'playLayout'", LinearLayout.class);
        target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.close, "field 'closeView' and method 'onCloseClick'");
        target.closeView = Utils.castView(view, R.id.close, "field 'closeView'", ImageView.class);
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCloseClick();
            }
        });
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
        target.startTimeView = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'startTimeView'", TextView.class);
        target.endTimeView = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTimeView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.previous, "field 'previousView' and method 'onPreviousClick'");
        target.previousView = Utils.castView(view, R.id.previous, "field 'previousView'", ImageView.class);
        viewPrevious = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onPreviousClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.next, "field 'nextView' and method 'onNextClick'");
        target.nextView = Utils.castView(view, R.id.next, "field 'nextView'", ImageView.class);
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onNextClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.play, "field 'playView' and method 'onPlayClick'");
        target.playView = Utils.castView(view, R.id.play, "field 'playView'", ImageView.class);
        viewPlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onPlayClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rightText, "method 'onRightTextClick'");
        viewRightText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onRightTextClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.localLayout, "method 'onLocalLayoutClick'");
        viewLocalLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onLocalLayoutClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.remoteLayout, "method 'onRemoteLayoutClick'");
        viewRemoteLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onRemoteLayoutClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.finish, "method 'onFinishClick'");
        viewFinish = view;
        // finish uses the named FinishClickListener, which calls onFinishClick.
        view.setOnClickListener(new FinishClickListener(this, target));
    }

    /**
     * Allowed only once; a second call throws IllegalStateException.
     */
    @Override
    public void unbind() {
        RecordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before anything else, so a repeated call is caught by the check above.
        this.target = null;

        // From here on, activity code that reads these fields gets null.
        target.leftIconView = null;
        target.titleView = null;
        target.kongjianView = null;
        target.recyclerView1 = null;
        target.recyclerView2 = null;
        target.localLine = null;
        target.remoteLine = null;
        target.audioView = null;
        target.recordView = null;
        target.timeView = null;
        target.recordLayout = null;
        target.playLayout = null;
        target.nameView = null;
        target.closeView = null;
        target.seekBar = null;
        target.startTimeView = null;
        target.endTimeView = null;
        target.previousView = null;
        target.nextView = null;
        target.playView = null;

        // Removing each listener drops the view's reference to the listener, and through it to the
        // activity.
        viewLeftIcon.setOnClickListener(null);
        viewLeftIcon = null;
        viewRecord.setOnClickListener(null);
        viewRecord = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewPrevious.setOnClickListener(null);
        viewPrevious = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
        viewPlay.setOnClickListener(null);
        viewPlay = null;
        viewRightText.setOnClickListener(null);
        viewRightText = null;
        viewLocalLayout.setOnClickListener(null);
        viewLocalLayout = null;
        viewRemoteLayout.setOnClickListener(null);
        viewRemoteLayout = null;
        viewFinish.setOnClickListener(null);
        viewFinish = null;

        // Base-class bindings are cleared last.
        super.unbind();
    }
}
