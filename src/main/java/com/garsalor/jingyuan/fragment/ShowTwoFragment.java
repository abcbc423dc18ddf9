/*
 * Displays the static fragment_show_two layout. onCreateView inflates it without attaching it to
 * container, and nothing else happens in the fragment.
 */
package com.garsalor.jingyuan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.garsalor.jingyuan.R;

public class ShowTwoFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_show_two, container, false);
    }
}
