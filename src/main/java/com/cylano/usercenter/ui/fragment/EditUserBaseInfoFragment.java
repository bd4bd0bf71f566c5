/*
 * Lets the user change the name, sex and birth date held in a UserInfo passed in through
 * setUserInfo. A single click handler routes taps by view id. The name row opens a text dialog,
 * the birthday row opens a date picker created in onCreate, and the two sex views swap their
 * enabled states. Results from the dialog and the picker are written straight into the userInfo
 * fields, so setUserInfo must be called before either one is confirmed.
 */
package com.cylano.usercenter.ui.fragment;

import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylano.commonresource.fragment.TrackedFragment;
import com.cylano.usercenter.AppResources;
import com.cylano.usercenter.data.model.UserInfo;

import java.util.Calendar;

public class EditUserBaseInfoFragment extends TrackedFragment implements View.OnClickListener, com.fourmob.datetimepicker.date.DatePickerDialog.OnDateSetListener {
    /**
     * Built once in onCreate, starting at today's date, and reused for every birthday tap. This
     * fragment's onDateSet is its callback.
     */
    private com.fourmob.datetimepicker.date.DatePickerDialog datePicker;
    private View femaleView;
    private View maleView;
    /**
     * Every edit writes to this object. It stays null until setUserInfo is called.
     */
    private UserInfo userInfo;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Calendar now = Calendar.getInstance();
        this.datePicker = com.fourmob.datetimepicker.date.DatePickerDialog.newInstance(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), true);
    }


    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(AppResources.LayoutRes.center_fragment_edit_base_info, null);
        rootView.findViewById(AppResources.IdRes.edit_name_layout).setOnClickListener(this);
        rootView.findViewById(AppResources.IdRes.edit_brithday_layout).setOnClickListener(this);
        this.maleView = rootView.findViewById(AppResources.IdRes.tv_sex_male);
        this.femaleView = rootView.findViewById(AppResources.IdRes.tv_sex_female);
        this.maleView.setOnClickListener(this);
        this.femaleView.setOnClickListener(this);
        return rootView;
    }

    /**
     * Taps on ids other than the four handled here are ignored.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == AppResources.IdRes.edit_name_layout) {
            showNameDialog();
        } else if (id == AppResources.IdRes.tv_sex_male) {
            // The tapped sex view is disabled and the other one enabled, so the disabled view
            // marks the current choice. Tapping male disables male and re-enables female.
            this.maleView.setEnabled(false);
            this.femaleView.setEnabled(true);
        } else if (id == AppResources.IdRes.tv_sex_female) {
            this.maleView.setEnabled(true);
            this.femaleView.setEnabled(false);
        } else if (id == AppResources.IdRes.edit_brithday_layout) {
            // The year range and single-tap closing are set again before each show. Picking a day
            // closes the picker and triggers onDateSet.
            this.datePicker.setYearRange(1920, 2028);
            this.datePicker.setCloseOnSingleTapDay(true);
            this.datePicker.show(getFragmentManager(), "datepicker");
        }
    }

    private void showNameDialog() {
        final FragmentActivity context = getActivity();
        // The dialog is skipped when the fragment has no activity or the activity is finishing,
        // because the builder and the input field both need that context.
        if (context != null && !context.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            final AppCompatEditText input = new AppCompatEditText(context);
            builder.setView(input);
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Only OK copies the typed text. Cancel has a null listener, so it just
                    // dismisses the dialog and leaves userInfo unchanged.
                    EditUserBaseInfoFragment.this.userInfo.realname = input.getText().toString();
                }
            });
            builder.setNegativeButton(android.R.string.cancel, null);
            builder.show();
        }
    }

    public void onDateSet(com.fourmob.datetimepicker.date.DatePickerDialog view, int year, int month, int day) {
        this.userInfo.birthyear = String.valueOf(year);
        // The picker counts months from 0, as Calendar does, so January arrives as 0 and is stored
        // as "1". All three parts are stored as strings.
        this.userInfo.birthmonth = String.valueOf(month + 1);
        this.userInfo.birthday = String.valueOf(day);
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
