/*
 * Settings made through the setters are only stored in fields and are applied in onStart, so they
 * take effect at the next show. onCreate inflates the views once and wires Cancel, which only
 * dismisses, and Sure, which dismisses and then reports the choice. onStart resets the pickers to
 * startDate, and every picker change calls changed, which formats the current choice into the
 * message line and tells the change listener. getSelectDate builds the result from the pickers and
 * zeroes the parts that the type hides.
 */
package com.quaviren.wsc.utils.date;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.quaviren.wsc.R;
import com.quaviren.wsc.entity.DateType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * A bottom dialog picking a date and/or a time (by DateType), starting at the start date; with
 * showPast off no day before the start date can be picked. The message line shows the choice in
 * the message format.
 */
public class DatePickDialog extends Dialog {
    private String title;
    private DateType type = DateType.TYPE_ALL;
    private String messageFormat = "yyyy-MM-dd HH:mm";
    private Date startDate = new Date();
    private boolean showPast = true;
    private OnChangeLisener onChangeLisener;
    private OnSureLisener onSureLisener;
    private DatePicker datePicker;
    private TimePicker timePicker;
    private TextView tvMessage;

    public DatePickDialog(Context context) {
        super(context, R.style.MyDialogForBlack);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(DateType type) {
        this.type = type;
    }

    public void setMessageFormat(String messageFormat) {
        this.messageFormat = messageFormat;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setShowPast(boolean showPast) {
        this.showPast = showPast;
    }

    public void setOnChangeLisener(OnChangeLisener onChangeLisener) {
        this.onChangeLisener = onChangeLisener;
    }

    public void setOnSureLisener(OnSureLisener onSureLisener) {
        this.onSureLisener = onSureLisener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date_pick);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        datePicker = findViewById(R.id.date_picker);
        timePicker = findViewById(R.id.time_picker);
        tvMessage = findViewById(R.id.tv_date_message);
        timePicker.setIs24HourView(true);
        findViewById(R.id.tv_date_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_date_sure).setOnClickListener(v -> {
            dismiss();
            if (onSureLisener != null) {
                onSureLisener.onSure(getSelectDate());
            }
        });
    }

    /** Each show starts again at the start date with the settings made since the last one. */
    @Override
    protected void onStart() {
        super.onStart();
        ((TextView) findViewById(R.id.tv_date_title)).setText(title);
        // TYPE_HM hides the date and TYPE_YMD hides the time; any other type shows both.
        datePicker.setVisibility(type == DateType.TYPE_HM ? View.GONE : View.VISIBLE);
        timePicker.setVisibility(type == DateType.TYPE_YMD ? View.GONE : View.VISIBLE);
        Calendar c = Calendar.getInstance();
        c.setTime(startDate);
        if (!showPast) {
            // The minimum is one second before startDate. Nothing here undoes it, so the limit
            // stays on this picker for later shows.
            datePicker.setMinDate(startDate.getTime() - 1000);
        }
        // init both sets the day and attaches the listener, so each later date change reaches
        // changed.
        datePicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> changed());
        timePicker.setHour(c.get(Calendar.HOUR_OF_DAY));
        // For TYPE_YMDH the minute starts at 0, since getSelectDate drops the minute for that
        // type.
        timePicker.setMinute(type == DateType.TYPE_YMDH ? 0 : c.get(Calendar.MINUTE));
        timePicker.setOnTimeChangedListener((view, hour, minute) -> changed());
        // Called once directly so that the message line and the change listener show the start
        // date before any change.
        changed();
    }

    private void changed() {
        // A new formatter is built on each change from the current messageFormat, so a pattern set
        // while the dialog is open applies from the next change.
        tvMessage.setText(new SimpleDateFormat(messageFormat).format(getSelectDate()));
        if (onChangeLisener != null) {
            onChangeLisener.onChanged(getSelectDate());
        }
    }

    private Date getSelectDate() {
        Calendar c = Calendar.getInstance();
        // clear() zeroes the seconds and milliseconds. Example: with 14:37 on the time picker,
        // TYPE_YMDH gives 14:00:00 and TYPE_YMD gives midnight of the picked day.
        c.clear();
        c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                type == DateType.TYPE_YMD ? 0 : timePicker.getHour(),
                type == DateType.TYPE_YMD || type == DateType.TYPE_YMDH ? 0 : timePicker.getMinute());
        return c.getTime();
    }
}
