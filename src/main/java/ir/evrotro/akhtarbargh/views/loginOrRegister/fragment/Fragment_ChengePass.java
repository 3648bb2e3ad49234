/*
 * Change-password fragment that inflates its layout with data binding and keeps the binding in a
 * public static field so other code can reach its views. The button reads both password fields at
 * click time and sends them, with the hosting activity, through ChengePassRepository.
 */
package ir.evrotro.akhtarbargh.views.loginOrRegister.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ir.evrotro.akhtarbargh.R;
import ir.evrotro.akhtarbargh.api.Repositoryes.ChengePassRepository;
import ir.evrotro.akhtarbargh.databinding.FragmentChengePassBinding;

/**
 * Change-password screen; its button sends the change through ChengePassRepository.
 */
public class Fragment_ChengePass extends Fragment {
    /**
     * Replaced on every onCreateView, so it points at the views created last.
     */
    public static FragmentChengePassBinding FR_ChengePass;

    public static Fragment_ChengePass newInstance() {
        return new Fragment_ChengePass();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FR_ChengePass = DataBindingUtil.inflate(inflater, R.layout.fragment_chenge_pass, container, false);
        // Gives the layout this fragment as its chengePass variable.
        FR_ChengePass.setChengePass(this);
        FR_ChengePass.btnChengePass.setOnClickListener(v ->
                new ChengePassRepository().ChengePassRepository(getActivity(),
                        FR_ChengePass.password.getText().toString(),
                        FR_ChengePass.confirmPassword.getText().toString(), true));
        return FR_ChengePass.getRoot();
    }
}
