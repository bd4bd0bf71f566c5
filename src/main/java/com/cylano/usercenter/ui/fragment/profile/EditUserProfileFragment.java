/*
 * Builds and drives a profile editing screen in which six face image slots and generated rows of
 * profile fields can be changed. Face slots lead to a gallery pick or a camera capture, then to
 * CropImageActivity, and the cropped file is shown in the tapped slot. Field rows come from
 * ProfileItems, and all reads and writes go through item.attach(userInfo). Clicking a row opens a
 * free-text dialog or a choice dialog, whose listener callbacks write values and refresh the row.
 * Hometown is a two-step pick (country, then region or free text) backed by regionData, which is
 * parsed from a raw JSON resource on an io thread.
 */
package com.cylano.usercenter.ui.fragment.profile;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import android.support.v7.app.AlertDialog;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatEditText;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import rx.Subscription;
import rx.schedulers.Schedulers;

import com.cylano.commonresource.fragment.TrackedFragment;
import com.cylano.commonresource.util.FileUtils;
import com.cylano.commonresource.util.UiUtils;
import com.cylano.usercenter.R;
import com.cylano.usercenter.data.model.UserInfo;
import com.cylano.usercenter.data.model.UserPreference;
import com.cylano.usercenter.ui.ResourceJsonParser;
import com.cylano.usercenter.ui.activity.CropImageActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * 用户资料编辑Fragment
 */
public class EditUserProfileFragment extends TrackedFragment implements View.OnClickListener {

    /**
     * Request codes are distinct so onActivityResult can tell the gallery, camera and crop results
     * apart.
     */
    private static final int REQ_CODE_PICK_IMAGE = 0x1001;

    private static final int REQ_CODE_CAPTURE_IMAGE = 0x1002;

    private static final int REQ_CODE_CROP_IMAGE = 0x1003;

    /**
     * The model that every row reads and writes through attach. Rows read their initial summaries
     * from it when the view is built, so it must be set before onCreateView for them to show
     * values.
     */
    private UserInfo userInfo;
    /**
     * View id of the face slot being replaced; 0 means no slot. It is saved in onSaveInstanceState
     * so it survives recreation while the gallery, camera or crop screen is in front.
     */
    private int pendingImageId = 0;
    private ProfileItems profileConfig;
    private ProfileItemView tagView;
    /**
     * Kept so the parse can be cancelled in onDestroyView. Loading is started only in onCreate, so
     * a view destroyed before parsing ends leaves regionData null for the rest of this fragment
     * instance.
     */
    private Subscription regionSubscription;
    /**
     * Assigned from the subscriber, which runs on the io thread because the chain uses subscribeOn
     * without observeOn.
     */
    private UserPreference regionData;
    /**
     * Absolute path of the camera output file, set before the capture intent starts and saved in
     * state so the crop step can find it.
     */
    private String imagePath;

    /**
     * Listener for editable rows: the entered text becomes the item's single value and the row
     * text.
     */
    private ProfileValueListener valueListener = new ProfileValueListener() {
        @Override
        public void onTextEntered(ProfileItems.ProfileItem item, String text) {
            final View root = getView();
            if (root != null && userInfo != null) {
                // The row is found by item.id, and the value is written only if that view's tag is
                // a ProfileItemView.
                View itemView = root.findViewById(item.id);
                Object tag = itemView.getTag();
                if (tag instanceof ProfileItemView) {
                    ProfileItemView rowView = (ProfileItemView) tag;
                    item.attach(userInfo).setValues(new String[]{text});
                    rowView.setText(text);
                }
            }
        }

        // Cancelling the plain text dialog (code -2) changes nothing for editable rows.
        @Override
        public void onOptionSelected(ProfileItems.ProfileItem item, int action) {
        }
    };

    public static EditUserProfileFragment newInstance() {
        return new EditUserProfileFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // regionData stays null until loading finishes. Pickers opened before then pass null to
        // getValues and getSelected.
        loadRegionData();
        // Must be built here, before onCreateView, because initViews reads its item arrays.
        profileConfig = new ProfileItems(getAliveActivity());
        // Restores the slot id and camera path saved when the camera or crop activity was in
        // front.
        if (savedInstanceState != null) {
            pendingImageId = savedInstanceState.getInt("edit.profile.image.id");
            imagePath = savedInstanceState.getString("edit.profile.image.path");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("edit.profile.image.id", pendingImageId);
        outState.putString("edit.profile.image.path", imagePath);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (regionSubscription != null) {
            regionSubscription.unsubscribe();
            regionSubscription = null;
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflated with a null parent and added by the fragment machinery.
        View fragmentRoot = inflater.inflate(R.layout.center_fragment_edit_profile, null);
        initViews(inflater, fragmentRoot);
        return fragmentRoot;
    }

    @Override
    public void onClick(final View v) {
        final int viewId = v.getId();

        // Each of the six face slots passes its own id, so the result can later be shown in the
        // slot that was tapped.
        if (viewId == R.id.im_profile_face_1
                || viewId == R.id.im_profile_face_2
                || viewId == R.id.im_profile_face_3
                || viewId == R.id.im_profile_face_4
                || viewId == R.id.im_profile_face_5
                || viewId == R.id.im_profile_face_6) {
            showImageSourceDialog(viewId);
        } else {
            // For generated rows the tag is passed to showFieldPicker as the row's
            // ProfileItemView. The tag row is matched by its layout id; other rows are searched
            // first in basic, then in interest items.
            final Object tag = v.getTag();
            ProfileItems.ProfileItem item;
            if (viewId == R.id.my_profile_tag) {
                item = profileConfig.tagsItem;
            } else {
                item = ProfileItems.findItemById(viewId, profileConfig.basicItems);
                if (item == null) {
                    item = ProfileItems.findItemById(viewId, profileConfig.interestItems);
                }
            }

            if (item != null) {
                // Editable items get a prefilled text dialog; all others get the choice dialog via
                // showFieldPicker.
                if (item.editable) {
                    showTextInputDialog(item, valueListener);
                } else {
                    showFieldPicker((ProfileItemView) tag, item);
                }
            }
        }
    }

    /**
     * 设置用户信息
     *
     * @param userInfo 用户信息
     */
    public void setUserInfo(final UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * 初始化views
     *
     * @param layoutInflater layout inflater
     */
    private void initViews(final LayoutInflater layoutInflater, final View rootView) {
        rootView.findViewById(R.id.im_profile_face_1).setOnClickListener(this);
        rootView.findViewById(R.id.im_profile_face_2).setOnClickListener(this);
        rootView.findViewById(R.id.im_profile_face_3).setOnClickListener(this);
        rootView.findViewById(R.id.im_profile_face_4).setOnClickListener(this);
        rootView.findViewById(R.id.im_profile_face_5).setOnClickListener(this);
        rootView.findViewById(R.id.im_profile_face_6).setOnClickListener(this);

        int textSizeIncrease = UiUtils.dpToPx(12);
        // Basic rows keep their text size. Interest and tag rows show their values 12dp larger.
        addFieldViews(layoutInflater, (ViewGroup) rootView.findViewById(R.id.my_profile_base_layout),
                profileConfig.basicItems, 0);
        addFieldViews(layoutInflater, (ViewGroup) rootView.findViewById(R.id.my_profile_insterest),
                profileConfig.interestItems, textSizeIncrease);

        final ViewGroup tagsLayout = (ViewGroup) rootView.findViewById(R.id.my_profile_tag);
        tagView = new ProfileItemView();
        // The tags row uses the same text size increase as the interest rows, and its holder is
        // kept in tagView.
        final View itemView = tagView.inflate(layoutInflater, tagsLayout, profileConfig.tagsItem, textSizeIncrease);
        itemView.setOnClickListener(this);
        tagsLayout.addView(itemView);

    }

    /**
     * 动态创建字段绑定views
     *
     * @param layoutInflater   layout inflate
     * @param container        容器ViewGroup
     * @param profileFields    Fields字段信息
     * @param textSizeIncrease 值文字的放大量
     */
    private void addFieldViews(final LayoutInflater layoutInflater, final ViewGroup container,
                               final ProfileItems.ProfileItem[] profileFields, final int textSizeIncrease) {
        // One row is inflated per item. A non-empty summary is written into nameView; an empty one
        // leaves the inflated default text.
        for (ProfileItems.ProfileItem profileItem : profileFields) {
            ProfileItemView itemView = new ProfileItemView();
            View containerView = itemView.inflate(layoutInflater, container, profileItem, textSizeIncrease);
            CharSequence itemValue = profileItem.attach(userInfo).getSummary();
            if (!TextUtils.isEmpty(itemValue)) {
                itemView.nameView.setText(itemValue);
            }

            containerView.setOnClickListener(this);
            container.addView(containerView);
        }
    }

    /**
     * 异步加载地区信息
     */
    private void loadRegionData() {
        final FragmentActivity activity = getAliveActivity();
        if (activity != null) {
            // Resources are taken on the calling thread; the parse and the country list run on the
            // io thread.
            regionSubscription = Observable.just(activity.getResources())
                    .map(new Func1<Resources, UserPreference>() {
                        @Override
                        public UserPreference call(Resources resources) {
                            UserPreference region = ResourceJsonParser.parseRawResource(resources,
                                    R.raw.category_suggestions, UserPreference.class);

                            // hometownCountry is a list parallel to hometown: entry i is the coun
                            // of region entry i. For example, three hometown entries give three
                            // country names in the same order. A null result or null hometown is
                            // returned without that list.
                            if (region != null && region.hometown != null) {
                                ArrayList<UserPreference.Region> items = region.hometown;
                                int countrySize = items.size();
                                region.hometownCountry = new ArrayList<>(countrySize);
                                for (int i = 0; i < countrySize; i++) {
                                    region.hometownCountry.add(items.get(i).coun);
                                }
                            }

                            return region;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Action1<UserPreference>() {
                        @Override
                        public void call(UserPreference region) {
                            regionData = region;
                        }
                    });
        }
    }

    /**
     * 基本字段选项设置
     *
     * @param item 字段项
     */
    private void showTextInputDialog(final ProfileItems.ProfileItem item, final ProfileValueListener listener) {
        // The OK button sends the text to onTextEntered; Cancel sends -2 to onOptionSelected,
        // which the hometown and custom-entry listeners use to go back to a list. Dismissing by
        // the back key uses neither button, so neither callback runs.
        final FragmentActivity activity = getAliveActivity();
        if (activity != null) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            final AppCompatEditText input = new AppCompatEditText(activity);
            input.setHint(item.title);
            // Only editable items are prefilled, with the cursor placed after the text. When this
            // dialog is opened from a choice dialog for a non-editable item, it starts empty.
            if (item.editable) {
                CharSequence text = item.attach(userInfo).getSummary();
                input.setText(text);
                if (!TextUtils.isEmpty(text)) {
                    input.setSelection(text.length());
                }
            }
            builder.setView(input);
            builder.setTitle(item.typeNameRes);
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    if (listener != null) {
                        listener.onTextEntered(item, input.getText().toString());
                    }
                }
            });
            builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    if (listener != null) {
                        listener.onOptionSelected(item, -2);
                    }
                }
            });

            builder.show();
        }
    }

    /**
     * 多项选择
     *
     * @param item 字段项
     */
    private void showChoiceDialog(final ProfileItems.ProfileItem item, final boolean[] choices,
                                  final ProfileChoiceListener listener, final int options) {
        // options selects which list getValues returns. showFieldPicker starts at -1; for
        // hometown, a country index then selects that country's regions. Nothing opens if the
        // activity, item or listener is null.
        final FragmentActivity activity = getAliveActivity();
        if (activity != null && item != null && listener != null) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(item.title);
            builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    // Cancel returns the same options value it was opened with, so the listener
                    // knows which list level was cancelled.
                    listener.onOptionSelected(item, options);
                }
            });

            builder.setNeutralButton(R.string.profile_clean_text, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    listener.onClear(item);
                }
            });

            // Only multi-select items get OK. It reports a null text, which the picker's listener
            // treats as committing the checked choices.
            if (item.multiSelect) {
                builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        listener.onTextEntered(item, null);
                    }
                });
            }

            // Values come from regionData and the level; a null list shows as an empty dialog.
            ArrayList<String> values = item.attach(userInfo).getValues(regionData, options);
            String[] items = values != null ? values.toArray(new String[values.size()]) : new String[0];
            // Non-null choices give a checkbox list that edits that same array. Null gives a plain
            // list whose taps report isChecked as false.
            if (choices != null) {
                builder.setMultiChoiceItems(items, choices, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which, final boolean isChecked) {
                        listener.onItemChecked(dialog, item, which, isChecked, options);
                    }
                });
            } else {
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        listener.onItemChecked(dialog, item, which, false, options);
                    }
                });
            }

            final TextView customEntryView;
            // Clickable items get an extra entry view that opens a free-text dialog for the same
            // item.
            if (item.clickable) {
                customEntryView = (TextView) View.inflate(activity, R.layout.layout_profile_custom_btn, null);
                CharSequence text = customEntryView.getText();
                SpannableString spannableString = new SpannableString(text);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.text_grey));
                // Greys the characters from index 2 up to, but not including, the last one. For a
                // 10-character label that is indices 2 to 8.
                spannableString.setSpan(foregroundColorSpan, 2, text.length() - 1, 0);
                customEntryView.setText(spannableString);
                builder.setView(customEntryView);
            } else {
                customEntryView = null;
            }
            // The shown dialog is kept so the entry view's click can dismiss it before opening the
            // text dialog.
            final AlertDialog dialog = builder.show();

            if (item != null && customEntryView != null) {
                customEntryView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Cancelling this input reopens the choice dialog with the same choices,
                        // listener and options; the cancel code from showTextInputDialog is not
                        // passed along.
                        showTextInputDialog(item, new ProfileValueListener() {
                            @Override
                            public void onTextEntered(ProfileItems.ProfileItem item, String text) {
                                listener.onTextEntered(item, text);
                            }

                            @Override
                            public void onOptionSelected(ProfileItems.ProfileItem item, int code) {
                                showChoiceDialog(item, choices, listener, options);
                            }
                        });
                    }
                });
            }

        }
    }

    /**
     * 字段选项选择
     *
     * @param profileItemView 字段item views
     * @param item            Fields字段信息
     */
    private void showFieldPicker(final ProfileItemView profileItemView, final ProfileItems.ProfileItem item) {
        // Initial checkbox states come from the current values; the picker starts at list level
        // -1.
        boolean[] choices = item.attach(userInfo).getSelected(regionData);
        showChoiceDialog(item, choices, new ProfileChoiceListener() {
            // Remembers the country picked in the first hometown step. The same listener instance
            // is passed to the nested dialogs as this, so the value survives across them; it is
            // null until a country is tapped.
            String country = null;

            @Override
            public void onClear(ProfileItems.ProfileItem item) {
                // Clearing stores an empty value array and shows the row placeholder.
                item.attach(userInfo).setValues(new String[0]);
                profileItemView.showPlaceholder();
            }

            @Override
            public void onItemChecked(final DialogInterface dialog, final ProfileItems.ProfileItem item,
                                      final int option, final boolean isChecked, final int options) {
                final ProfileItems.ItemHandler itemHandler = item.attach(userInfo);
                ArrayList<String> values = itemHandler.getValues(regionData, options);

                // At level -1 the tap picks a country. Its name is kept, and its index becomes the
                // next level. For example, tapping country 3 loads getValues(regionData, 3). With
                // no regions, free text is asked for; otherwise a plain region list opens at level
                // 3.
                if (item.id == R.id.profile_hometown) {
                    if (options == -1) {
                        dialog.dismiss();
                        country = values != null ? values.get(option) : null;
                        values = itemHandler.getValues(regionData, option);
                        if (values == null || values.size() <= 0) {
                            showTextInputDialog(item, this);
                        } else {
                            showChoiceDialog(item, null, this, option);
                        }
                    } else {
                        // At a country-index level the tap picks a region, stored as {country,
                        // region} and shown as "region, country".
                        if (values != null) {
                            final String value = values.get(option);
                            itemHandler.setValues(new String[]{country, value});
                            profileItemView.setText(value + ", " + country);
                        }
                    }
                } else {
                    // Multi-select taps only update the shared choices array; nothing is stored
                    // until OK. Single-select taps store and show the tapped value at once.
                    if (values != null) {
                        if (item.multiSelect) {
                            if (choices != null) {
                                choices[option] = isChecked;
                            }
                        } else {
                            final String value = values.get(option);
                            itemHandler.setValues(new String[]{value});
                            profileItemView.setText(value);
                        }
                    }
                }
            }

            @Override
            public void onOptionSelected(final ProfileItems.ProfileItem item, final int options) {
                // A -2 from the hometown text dialog reopens the country list at level -1. Cancel
                // on a region list passes the country index, so nothing happens there.
                if (item.id == R.id.profile_hometown) {
                    if (options == -2) {
                        showChoiceDialog(item, null, this, -1);
                    }
                }
            }

            @Override
            public void onTextEntered(final ProfileItems.ProfileItem item, final String text) {
                // Hometown text is stored as {country, text}. An empty text shows only the
                // country.
                if (item.id == R.id.profile_hometown) {
                    item.attach(userInfo).setValues(new String[]{country, text});
                    if (!TextUtils.isEmpty(text)) {
                        profileItemView.setText(text + ", " + country);
                    } else {
                        profileItemView.setText(country);
                    }
                } else {
                    if (item.multiSelect) {
                        final ProfileItems.ItemHandler itemHandler = item.attach(userInfo);
                        final ArrayList<String> values = itemHandler.getValues(regionData, -1);
                        // A null text means OK was pressed. Checked values are collected in list
                        // order, for example values [a, b, c] with choices [true, false, true]
                        // store {a, c}. If the array length and value count differ, nothing is
                        // stored.
                        if (text == null) {
                            if (values != null && choices.length == values.size()) {
                                ArrayList<String> selected = new ArrayList<String>();

                                final int size = values.size();
                                for (int i = 0; i < size; i++) {
                                    if (choices[i]) {
                                        selected.add(values.get(i));
                                    }
                                }
                                itemHandler.setValues(selected.toArray(new String[selected.size()]));
                                profileItemView.setText(itemHandler.getSummary());
                            }
                        } else {
                            // Non-empty custom text is added through addValue with -2. The picker
                            // then reopens, re-reading its selections from userInfo, so unsaved
                            // checkbox changes are dropped.
                            if (!TextUtils.isEmpty(text)) {
                                itemHandler.addValue(values, text, -2);
                            }
                            showFieldPicker(profileItemView, item);
                        }
                    }
                }
            }
        }, -1);
    }

    /**
     * 剪切图片
     *
     * @param path 图片文件路径
     */
    private void cropImage(final String path) {
        final FragmentActivity activity = getAliveActivity();
        if (activity != null) {
            // The result returns under REQ_CODE_CROP_IMAGE and is handled in onActivityResult.
            CropImageActivity.start(this, REQ_CODE_CROP_IMAGE, path, 3, 3);
        }
    }

    /**
     * 拍摄照片
     */
    private void captureImage() {
        final FragmentActivity activity = getAliveActivity();
        if (activity != null) {
            final Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The external cache dir, which the camera app can write, is used when external storage
            // is mounted. Otherwise the files dir is used.
            File cacheDirectory = "mounted".equals(Environment.getExternalStorageState()) ?
                    activity.getExternalCacheDir() : activity.getFilesDir();
            // A fixed file name means each capture overwrites the previous one.
            final File imageFile = new File(cacheDirectory, "temp_photo.jpg");
            imagePath = imageFile.getAbsolutePath();

            // Any failure to launch the camera is ignored, so the tap simply does nothing.
            try {
                imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
                imageCaptureIntent.putExtra("return-data", true);
                startActivityForResult(imageCaptureIntent, REQ_CODE_CAPTURE_IMAGE);
            } catch (Throwable t) {
            }
        }
    }

    /**
     * 显示图片来源选择对话框
     */
    private void showImageSourceDialog(final int imageViewId) {
        final FragmentActivity activity = getAliveActivity();

        if (activity != null) {
            // Stored before the dialog opens, so the later result knows which slot to update.
            pendingImageId = imageViewId;
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            final String[] options = new String[]{getString(R.string.select_from_gallery),
                    getString(R.string.select_from_camera)};
            builder.setItems(options, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    // Index 0 is the gallery entry and index 1 the camera entry, matching the
                    // order of the options array.
                    switch (which) {
                        case 0:
                            pickImage();
                            break;
                        case 1:
                            captureImage();
                            break;
                        default:
                    }
                }
            });
            builder.show();
        }
    }

    /**
     * 从相册中选择
     */
    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQ_CODE_PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        final FragmentActivity activity = getAliveActivity();
        if (activity != null) {
            // Only RESULT_OK is handled. A cancelled pick, capture or crop leaves pendingImageId
            // and imagePath unchanged.
            switch (resultCode) {
                case Activity.RESULT_OK:
                    switch (requestCode) {
                        case REQ_CODE_CAPTURE_IMAGE:
                            // Camera output is already at imagePath, so it goes straight to
                            // cropping.
                            cropImage(imagePath);
                            break;
                        case REQ_CODE_CROP_IMAGE:
                            // The crop screen returns the cropped file's path, which is shown only
                            // in the pending slot's ImageView and not written to userInfo here.
                            String path = data.getStringExtra("key_ret_bmp_path");
                            if (pendingImageId != 0) {
                                ImageView imageView = (ImageView) getView().findViewById(pendingImageId);
                                imageView.setImageURI(Uri.fromFile(new File(path)));
                            }
                            break;
                        case REQ_CODE_PICK_IMAGE:
                            // The gallery returns a content Uri, which FileUtils turns into a file
                            // path before cropping.
                            Uri uri = data.getData();
                            if (uri != null) {
                                cropImage(FileUtils.getPathFromUri(activity, uri, true));
                            }
                            break;
                    }
                    break;
                default:
            }
        }
    }

    /**
     * Extends the text callbacks with per-item taps and clearing. options is the list level the
     * dialog was opened with, and it lets one listener tell the hometown country step from the
     * region step.
     */
    private interface ProfileChoiceListener extends ProfileValueListener {
        /**
         * 处理选中事件
         *
         * @param dialog   dialog 对象
         * @param item     Fields字段信息
         * @param option   点中的index
         * @param isChecked true 选中，false 取消选中
         */
        void onItemChecked(DialogInterface dialog, ProfileItems.ProfileItem item,
                           int option, boolean isChecked, int options);

        /**
         * 清空选值
         *
         * @param item Fields字段信息
         */
        void onClear(ProfileItems.ProfileItem item);
    }

    /**
     * 字段值获取回调接口
     */
    private interface ProfileValueListener {
        /**
         * 处理输入编辑框事件
         *
         * @param item Fields字段信息
         * @param text  输入框的文字
         */
        void onTextEntered(ProfileItems.ProfileItem item, String text);

        /**
         * 处理选项事件
         *
         * @param item Fields字段信息
         */
        void onOptionSelected(ProfileItems.ProfileItem item, int options);
    }
}
