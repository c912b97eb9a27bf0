package com.lorrabex.scan.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.lang.reflect.Field;

/**
 * A NumberPicker whose selection divider's drawable and thickness can be set.
 */
public class AlpcerNumberPicker extends NumberPicker {

    public AlpcerNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDividerColor(Drawable drawable) {
        setPickerField("mSelectionDivider", drawable);
        invalidate();
    }

    public void setDividerWidth(int px) {
        setPickerField("mSelectionDividerHeight", px);
        invalidate();
    }

    private void setPickerField(String name, Object value) {
        try {
            Field field = NumberPicker.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(this, value);
        } catch (ReflectiveOperationException ignored) {
            // A platform without the field keeps its own divider.
        }
    }
}
