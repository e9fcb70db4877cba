/* Stand-in for Android-PickerView's TimePickerView (not served by any registry): only the members this app calls. */
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Wheels for the fields that setType turned on (year, month, day, hour, minute, second); the
 * chosen time is kept inside the range given by setRangDate.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final NumberPicker[] wheelViews = new NumberPicker[6];
    private final Calendar current = Calendar.getInstance();

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        if (pickerOptions.date != null) {
            current.setTimeInMillis(pickerOptions.date.getTimeInMillis());
        }
        boolean[] type = pickerOptions.type;
        NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                readWheels();
                syncWheels();
            }
        };
        for (int i = 0; i < 6; i++) {
            NumberPicker wheel = addWheel(LABELS[i]);
            wheel.setOnValueChangedListener(listener);
            wheelViews[i] = wheel;
            setWheelShown(wheel, type != null && i < type.length && type[i]);
        }
        syncWheels();
    }

    private void readWheels() {
        int year = wheelViews[0].getValue();
        int month = wheelViews[1].getValue() - 1;
        Calendar probe = Calendar.getInstance();
        probe.clear();
        probe.set(year, month, 1);
        int day = Math.min(wheelViews[2].getValue(), probe.getActualMaximum(Calendar.DAY_OF_MONTH));
        current.set(year, month, day, wheelViews[3].getValue(), wheelViews[4].getValue(), wheelViews[5].getValue());
        current.set(Calendar.MILLISECOND, 0);
    }

    /** Clamps the time into the range and shows it on the wheels. */
    private void syncWheels() {
        Calendar start = mPickerOptions.startDate;
        Calendar end = mPickerOptions.endDate;
        if (start != null && current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
        int[] min = {start != null ? start.get(Calendar.YEAR) : 1900, 1, 1, 0, 0, 0};
        int[] max = {end != null ? end.get(Calendar.YEAR) : 2100, 12,
                current.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            NumberPicker wheel = wheelViews[i];
            int value = current.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            wheel.setMinValue(min[i]);
            wheel.setMaxValue(Math.max(max[i], min[i]));
            wheel.setValue(value);
        }
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            // The view argument is always null here, whereas the library passes the clicked
            // confirm view to onTimeSelect.
            mPickerOptions.timeSelectListener.onTimeSelect(current.getTime(), null);
        }
    }
}
