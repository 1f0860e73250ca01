package com.elrivio.module_common_fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class AFragment extends Fragment {

    private static final String ARG_C = "content";

    public static AFragment newInstance(String s) {
        Bundle args = new Bundle();
        args.putString(ARG_C, s);
        AFragment fragment = new AFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String argS = getArguments().getString(ARG_C);
        TextView textView = new TextView(getContext());
        textView.setTextSize(30);
        textView.setGravity(Gravity.CENTER);
        textView.setText(String.format("Test\n\n%s", argS));
        textView.setBackgroundColor(0xFFECECEC);
        return textView;
    }
}
