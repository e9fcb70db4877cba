/* Stand-in for Android-PickerView's OptionsPickerView (not served by any registry): only the members this app calls. */
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/** One to three linked wheels: the second lists options1's children, the third options2's. */
public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        wheel1 = addWheel(null);
        wheel2 = addWheel(null);
        wheel3 = addWheel(null);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refreshChildren();
            }
        });
        wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refreshChildren();
            }
        });
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        setItems(wheel1, options1Items);
        setWheelShown(wheel2, options2Items != null);
        setWheelShown(wheel3, options3Items != null);
        refreshChildren();
    }

    private void refreshChildren() {
        int o1 = wheel1.getValue();
        if (options2Items != null) {
            setItems(wheel2, o1 < options2Items.size() ? options2Items.get(o1) : null);
        }
        if (options3Items != null) {
            int o2 = wheel2.getValue();
            List<List<T>> cities = o1 < options3Items.size() ? options3Items.get(o1) : null;
            setItems(wheel3, cities != null && o2 < cities.size() ? cities.get(o2) : null);
        }
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.optionsSelectListener != null && options1Items != null && !options1Items.isEmpty()) {
            // The view argument is always null here, whereas the library passes the clicked
            // confirm view to onOptionsSelect.
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getValue(),
                    options2Items == null ? 0 : wheel2.getValue(),
                    options3Items == null ? 0 : wheel3.getValue(), null);
        }
    }
}
