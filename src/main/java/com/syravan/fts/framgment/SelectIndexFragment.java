/*
 * Lists episode numbers 1 to total in a RecyclerView inside a dialog that onStart pins to the
 * bottom of the screen at full width and half the screen height. newInstance stores the title and
 * total in the arguments. onCreateView reads them back, fills in the header and builds an
 * IndexAdapter whose rows call the fragment's listener with a 1-based number. The listener is only
 * held in a field, so after re-creation taps do nothing until it is set again.
 */
package com.syravan.fts.framgment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.R;
import com.syravan.fts.databinding.FragmentSelectIndexBinding;
import com.syravan.fts.databinding.ItemVideoIndexBinding;

/**
 * 选集弹框：从底部弹出，列出第1集到第total集，点击回调所选集数（从1开始）。
 */
public class SelectIndexFragment extends DialogFragment {
    private static final String ARG_TITLE = "title";
    private static final String ARG_TOTAL = "total";

    private FragmentSelectIndexBinding binding;
    private OnSelectIndexClickListener selectIndexClickListener;

    public interface OnSelectIndexClickListener {
        /**
         * @param index 所选集数，从1开始
         */
        void didSelectIndex(int index);
    }

    public SelectIndexFragment() {
        // Required empty public constructor
    }

    public static SelectIndexFragment newInstance(String title, int total) {
        SelectIndexFragment fragment = new SelectIndexFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putInt(ARG_TOTAL, total);
        fragment.setArguments(args);
        return fragment;
    }

    public void setSelectIndexClickListener(OnSelectIndexClickListener selectIndexClickListener) {
        this.selectIndexClickListener = selectIndexClickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which onCreate guarantees. Theme 0
        // keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentSelectIndexBinding.inflate(inflater, container, false);
        // Missing arguments give an empty title and 0 episodes, which means an empty list.
        String title = "";
        int total = 0;
        if (getArguments() != null) {
            title = getArguments().getString(ARG_TITLE, "");
            total = getArguments().getInt(ARG_TOTAL);
        }
        // The header is formatted from select_drama_number using the title and the total.
        binding.textView2.setText(getString(R.string.select_drama_number, title, total));
        binding.rvSelect.setAdapter(new IndexAdapter(total));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A bottom sheet over half the screen's height.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
            // Integer division; for example, a 2400 px tall screen gives a 1200 px window.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    getResources().getDisplayMetrics().heightPixels / 2);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        binding = null;
    }

    /**
     * A non-static inner class, so each row can reach the fragment's current listener at tap time.
     */
    class IndexAdapter extends RecyclerView.Adapter<IndexAdapter.ViewHolder> {
        /**
         * Fixed when the adapter is created; 0 gives no rows.
         */
        private final int total;

        IndexAdapter(int total) {
            this.total = total;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemVideoIndexBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Position 0 is episode 1, so tapping the fifth row reports 5.
            final int index = position + 1;
            holder.binding.tvName.setText(String.valueOf(index));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so one set after the list is shown is
                    // still used.
                    if (selectIndexClickListener != null) {
                        selectIndexClickListener.didSelectIndex(index);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return total;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemVideoIndexBinding binding;

            ViewHolder(ItemVideoIndexBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
