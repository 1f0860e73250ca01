// Stand-in for PickerView (com.bigkoo.pickerview): the date picker dialog; the app only names the type.
package com.bigkoo.pickerview.view;

public class TimePickerView {
}
