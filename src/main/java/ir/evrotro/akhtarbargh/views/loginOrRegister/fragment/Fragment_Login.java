/*
 * Login form fragment: onCreateView inflates the bound layout into the static FR_Login, and
 * checkMobile wires the Ok button. When both fields are longer than five characters, the button
 * hands the typed username and password, plus the device ID, to LoginRepository.
 */
package ir.evrotro.akhtarbargh.views.loginOrRegister.fragment;

import android.os.Build;
import android.os.Bundle;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ir.evrotro.akhtarbargh.R;
import ir.evrotro.akhtarbargh.api.Repositoryes.LoginRepository;
import ir.evrotro.akhtarbargh.databinding.FragmentLoginBinding;
import ir.evrotro.akhtarbargh.views.main.MainActivity;

import saman.zamani.persiandate.PersianDate;

public class Fragment_Login extends Fragment {
    private boolean isPassVisible = false;
    /**
     * Static so that the click handler and other classes reach the most recently inflated view;
     * each onCreateView overwrites it.
     */
    public static FragmentLoginBinding FR_Login;
    private static final int PERMISSION_REQUEST_CODE = 100;

    public static Fragment_Login newInstance() {
        return new Fragment_Login();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Shared-element transitions need API 21, so older devices skip the move animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setSharedElementEnterTransition(TransitionInflater.from(getContext()).inflateTransition(android.R.transition.move));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FR_Login = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        View view = FR_Login.getRoot();
        FR_Login.setLogin(FR_Login.getLogin());
        // Must run after FR_Login is assigned, because the listener is attached to FR_Login.Ok.
        checkMobile();
        return view;
    }


    public void checkMobile() {

        FR_Login.Ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                PersianDate pdate = new PersianDate();
                pdate.setShYear(Integer.parseInt("1400"));
                pdate.setShDay(Integer.parseInt("03"));
                pdate.setShMonth(Integer.parseInt("03"));

                // Both fields need at least six characters: a five-character password does nothing
                // and shows no message here.
                if (FR_Login.user.getText().length() > 5 && FR_Login.passwoard.getText().length()>5) {
                    // MainActivity.getSimSerial supplies the Settings.Secure ANDROID_ID as the
                    // device identifier passed with the credentials.
                    new LoginRepository().LoginRepository(getActivity(),FR_Login.user.getText().toString(),FR_Login.passwoard.getText().toString(),MainActivity.getSimSerial(getActivity()),true);
                }
            }
        });

    }


}
