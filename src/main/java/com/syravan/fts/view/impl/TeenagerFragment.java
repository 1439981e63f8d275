package com.syravan.fts.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syravan.fts.R;
import com.syravan.fts.databinding.FragmentTeenagerBinding;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link TeenagerFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class TeenagerFragment extends BaseFragment {
    /**
     * The keys under which newInstance stores its arguments and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    FragmentTeenagerBinding binding;

    public TeenagerFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment TeenagerFragment.
     */
    public static TeenagerFragment newInstance(String param1, String param2) {
        TeenagerFragment fragment = new TeenagerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments bundle survives re-creation, so the params are restored from it. With no
        // arguments, both stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * The view is inflated without attaching to container, because the fragment manager adds it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = FragmentTeenagerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * The on state is rendered unconditionally. Unlike TeenagerActivity, this reads no preference
     * and has no checkbox.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.ivTop.setImageDrawable(getContext().getDrawable(R.drawable.img_teenager_on));
        binding.btnBottom.setText(getString(R.string.disable_teenager_mode));
        binding.tvMode.setText(getString(R.string.teenager_mode_on));

        binding.btnBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeTeenagerMode();
            }
        });


//         隐藏导航栏返回按钮
        binding.navBar.btnNavbar.setVisibility(View.GONE);

        binding.navBar.tvNavTitle.setText(getString(R.string.teenager_mode));
    }

    /**
     * This sends the same PARAM_TYPE 2 request as TeenagerActivity's disable button, so turning
     * the mode off always goes through PasswordActivity.
     */
    private void closeTeenagerMode() {
        Intent intent = new Intent(getActivity(), PasswordActivity.class);
        intent.putExtra("PARAM_TYPE", PasswordActivity.PARAM_TYPE_CLOSE_TEENAGER);
        startActivity(intent);
    }
}
