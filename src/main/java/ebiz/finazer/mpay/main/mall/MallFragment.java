/*
 * Inflates the mall_fragment layout through data binding and returns its root as the fragment's
 * view, with nothing else set up yet; the binding is kept in a field so later code can reach the
 * layout's views.
 */
package ebiz.finazer.mpay.main.mall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.databinding.MallFragmentBinding;

public class MallFragment extends Fragment {

    MallFragmentBinding binding;

    public MallFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; attaching it here as well would add the view twice.
        binding = DataBindingUtil.inflate(inflater, R.layout.mall_fragment, container, false);
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
