// Stand-in for CityPickerView (com.lljjcoder): a bottom dialog with three lists, province -> city ->
// district, from citypicker-data.json on the class path; picking a district reports all three.
package com.lljjcoder.style.cityjd;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class JDCityPicker {
    private Context mContext;
    private JDCityConfig mConfig = new JDCityConfig();
    private OnCityItemClickListener mListener;
    private JSONArray mProvinces = new JSONArray();

    public void init(Context context) {
        mContext = context;
        // Region data comes from a class-path resource here, and a missing or malformed file
        // leaves every list empty; the library ships its own region data.
        try (InputStream in = JDCityPicker.class.getResourceAsStream("/citypicker-data.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            mProvinces = new JSONArray(out.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            mProvinces = new JSONArray();
        }
    }

    public void setConfig(JDCityConfig config) {
        // The config is stored but never read, so all three levels always show, whatever ShowType
        // is set.
        mConfig = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    public void showCityPicker() {
        if (mContext == null) {
            return;
        }
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(mContext);
        TextView cancel = text("取消");
        cancel.setOnClickListener(v -> dialog.cancel());
        bar.addView(cancel);
        TextView title = text("选择地区");
        title.setGravity(Gravity.CENTER);
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(bar);

        LinearLayout lists = new LinearLayout(mContext);
        ListView provinces = list(lists);
        ListView cities = list(lists);
        ListView districts = list(lists);
        int height = mContext.getResources().getDisplayMetrics().heightPixels * 2 / 5;
        root.addView(lists, new LinearLayout.LayoutParams(-1, height));
        fill(provinces, mProvinces);
        provinces.setOnItemClickListener((parent, view, position, id) -> {
            fill(cities, mProvinces.optJSONObject(position).optJSONArray("cities"));
            fill(districts, null);
        });
        cities.setOnItemClickListener((parent, view, position, id) ->
                fill(districts, city(provinces, cities).optJSONArray("districts")));
        districts.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            if (mListener != null) {
                JSONObject city = city(provinces, cities);
                mListener.onSelected(
                        new ProvinceBean(mProvinces.optJSONObject(provinces.getCheckedItemPosition()).optString("name")),
                        new CityBean(city.optString("name")),
                        new DistrictBean(city.optJSONArray("districts").optString(position)));
            }
        });
        dialog.setOnCancelListener(d -> {
            if (mListener != null) {
                mListener.onCancel();
            }
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private JSONObject city(ListView provinces, ListView cities) {
        return mProvinces.optJSONObject(provinces.getCheckedItemPosition())
                .optJSONArray("cities").optJSONObject(cities.getCheckedItemPosition());
    }

    private TextView text(String s) {
        TextView view = new TextView(mContext);
        view.setText(s);
        view.setTextSize(16);
        view.setPadding(32, 32, 32, 32);
        return view;
    }

    private ListView list(LinearLayout row) {
        ListView view = new ListView(mContext);
        view.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        row.addView(view, new LinearLayout.LayoutParams(0, -1, 1));
        return view;
    }

    /** Lists the items' names (objects with "name", or plain strings), nothing checked. */
    private void fill(ListView view, JSONArray items) {
        List<String> names = new ArrayList<>();
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            names.add(item != null ? item.optString("name") : items.optString(i));
        }
        view.clearChoices();
        view.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_activated_1, names));
    }
}
