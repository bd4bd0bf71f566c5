/*
 * Builds the rows of the profile screen from resource ids: five basic-info rows that share one
 * BasicInfoItem handler, six interest rows that share one InterestItem handler, and a single tags
 * row with its own TagsItem. Because handlers are shared, ProfileItem.attach rebinds the handler
 * to that item and a UserInfo, and later calls on the returned handler act on that pair until
 * another item is attached. Handlers read option lists from a UserPreference, write chosen values
 * into the UserInfo, and build the summary text for a row. markSelected turns chosen values into
 * one flag per option for the selection dialogs.
 */
package com.cylano.usercenter.ui.fragment.profile;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseArray;

import com.cylano.commonresource.util.UiUtils;
import com.cylano.usercenter.AppResources;
import com.cylano.usercenter.data.model.UserInfo;
import com.cylano.usercenter.data.model.UserPreference;

import java.util.ArrayList;
import java.util.List;

public class ProfileItems {
    /**
     * Each array is searched by findItemById; order here is the order of the rows.
     */
    ProfileItem[] basicItems;
    ProfileItem[] interestItems;
    ProfileItem tagsItem;

    public ProfileItems(Context context) {
        Resources resources = context.getResources();
        // Passed to the interest and tags handlers as the maxItems limit for
        // UiUtils.createSpannable.
        int maxItems = 4;

        // One handler instance serves all five basic rows; it tells rows apart by item.id after
        // attach.
        BasicInfoItem basicInfoItem = new BasicInfoItem();

        basicItems = new ProfileItem[]{
                new ProfileItem(AppResources.DrawableRes.center_ic_profile_occupation,
                        AppResources.StringRes.profile_occupation,
                        AppResources.StringRes.profile_occupation_dlg_title,
                        AppResources.IdRes.profile_occupation, basicInfoItem).setMultiSelect(false),
                new ProfileItem(AppResources.DrawableRes.center_ic_profile_job,
                        AppResources.StringRes.profile_job,
                        AppResources.StringRes.profile_job_dlg_title,
                        AppResources.IdRes.profile_job, basicInfoItem),
                new ProfileItem(AppResources.DrawableRes.center_ic_profile_hometown,
                        AppResources.StringRes.profile_hometown,
                        AppResources.StringRes.profile_hometown_dlg_title,
                        AppResources.IdRes.profile_hometown, basicInfoItem).setMultiSelect(false),
                new ProfileItem(AppResources.DrawableRes.center_ic_profile_hangouts,
                        AppResources.StringRes.profile_hangouts,
                        AppResources.StringRes.profile_hangouts_dlg_title,
                        AppResources.IdRes.profile_hangouts, basicInfoItem),
                new ProfileItem(AppResources.DrawableRes.center_ic_profile_desc,
                        AppResources.StringRes.profile_desc,
                        AppResources.StringRes.profile_desc_dlg_title,
                        AppResources.IdRes.profile_desc, basicInfoItem),
        };

        // The six interest rows share this handler, whose caches are keyed by item id, so each row
        // keeps its own cached entry and options.
        InterestItem interestItem = new InterestItem(resources, maxItems);
        interestItems = new ProfileItem[]{
                new ProfileItem(AppResources.DrawableRes.center_ic_profile_sports,
                        AppResources.StringRes.profile_sports,
                        AppResources.StringRes.profile_sports_title,
                        AppResources.IdRes.profile_sports,
                        AppResources.ColorRes.profile_sports_color,
                        AppResources.ColorRes.profile_sports_bk_color, interestItem).setMultiSelect(true),
                new ProfileItem(AppResources.DrawableRes.center_ic_profile_music,
                        AppResources.StringRes.profile_music,
                        AppResources.StringRes.profile_music_title,
                        AppResources.IdRes.profile_music,
                        AppResources.ColorRes.profile_music_color,
                        AppResources.ColorRes.profile_music_bk_color, interestItem).setMultiSelect(true),
                new ProfileItem(AppResources.DrawableRes.center_ic_profile_food,
                        AppResources.StringRes.profile_food,
                        AppResources.StringRes.profile_food_title,
                        AppResources.IdRes.profile_food,
                        AppResources.ColorRes.profile_food_color,
                        AppResources.ColorRes.profile_food_bk_color, interestItem).setMultiSelect(true),
                new ProfileItem(AppResources.DrawableRes.center_ic_profile_movies,
                        AppResources.StringRes.profile_movies,
                        AppResources.StringRes.profile_movies_title,
                        AppResources.IdRes.profile_movies,
                        AppResources.ColorRes.profile_movies_color,
                        AppResources.ColorRes.profile_movies_bk_color, interestItem).setMultiSelect(true),
                new ProfileItem(AppResources.DrawableRes.center_ic_profile_books,
                        AppResources.StringRes.profile_books,
                        AppResources.StringRes.profile_books_title,
                        AppResources.IdRes.profile_books,
                        AppResources.ColorRes.profile_books_color,
                        AppResources.ColorRes.profile_books_bk_color, interestItem).setMultiSelect(true),
                new ProfileItem(AppResources.DrawableRes.center_ic_profile_travel,
                        AppResources.StringRes.profile_travel,
                        AppResources.StringRes.profile_travel_title,
                        AppResources.IdRes.profile_travel,
                        AppResources.ColorRes.profile_travel_color,
                        AppResources.ColorRes.profile_travel_bk_color, interestItem).setMultiSelect(true)
        };

        TagsItem lifeTagsItem = new TagsItem(resources, maxItems);
        tagsItem = new ProfileItem(AppResources.DrawableRes.center_ic_profile_hashtag,
                AppResources.StringRes.profile_tags,
                AppResources.StringRes.profile_tags_title,
                AppResources.IdRes.my_profile_tag,
                AppResources.ColorRes.profile_tags_color,
                AppResources.ColorRes.profile_tags_bk_color, lifeTagsItem).setMultiSelect(true);
    }

    /**
     * Linear scan returning the first item whose id matches, or null when none does or the table
     * is empty.
     */
    static ProfileItem findItemById(int id, ProfileItem[] itemTable) {
        for (ProfileItem item : itemTable) {
            if (item.id == id) {
                return item;
            }
        }

        return null;
    }

    /**
     * Returns one flag per option, true when some non-null entry of values equals that option;
     * e.g. options [a, b, c] with values [c, x] give [false, false, true]. With null values every
     * flag is false, and the array length always equals the option count.
     */
    private static boolean[] markSelected(ArrayList<String> options, String[] values) {
        int optionCount = options.size();
        boolean[] tagsSelected = new boolean[optionCount];
        if (values != null) {
            for (int i = 0; i < optionCount; i++) {
                boolean tagSelected = false;
                for (String value : values) {
                    if (value != null && value.equals(options.get(i))) {
                        tagSelected = true;
                        break;
                    }
                }
                tagsSelected[i] = tagSelected;
            }
        }
        return tagsSelected;
    }

    /**
     * Holds the resource ids for one row plus its handler; ProfileItemView reads icon, title, id,
     * hasColor and textColor when binding the row.
     */
    static class ProfileItem {
        int icon;
        int title;
        int id;
        /**
         * typeNameRes is a string resource; InterestItem uses it as the typeName of a newly
         * created interest entry.
         */
        int typeNameRes;
        /**
         * textColor and backgroundColor are color resource ids, only set by the colored
         * constructor.
         */
        int textColor;
        int backgroundColor;
        boolean hasColor;
        boolean editable = true;
        boolean clickable = true;
        boolean multiSelect = true;
        private ItemHandler handler;

        ProfileItem(int icon, int title, int typeNameRes, int id,
                    int textColor, int backgroundColor, ItemHandler handler) {
            this.icon = icon;
            this.title = title;
            this.id = id;
            this.typeNameRes = typeNameRes;
            this.handler = handler;
            this.textColor = textColor;
            this.backgroundColor = backgroundColor;
            this.hasColor = true;
        }

        /**
         * Uncolored rows leave textColor and backgroundColor at 0 and hasColor false, so
         * ProfileItemView does not color their icon.
         */
        ProfileItem(int icon, int title, int typeNameRes, int id, ItemHandler handler) {
            this.icon = icon;
            this.title = title;
            this.id = id;
            this.typeNameRes = typeNameRes;
            this.handler = handler;
            this.hasColor = false;
        }

        /**
         * Besides setting multiSelect, this clears editable, so every item built through
         * setMultiSelect ends up not editable while the rest keep the default true.
         */
        ProfileItem setMultiSelect(boolean multiSelect) {
            this.editable = false;
            this.multiSelect = multiSelect;
            return this;
        }

        /**
         * The handler may be shared by several items, so this rebinding must happen before each
         * use of the handler for this item.
         */
        public ItemHandler attach(UserInfo profile) {
            handler.bind(this, profile);
            return handler;
        }
    }

    /**
     * Per-row logic; bind must be called before the other methods because they read the bound item
     * and profile.
     */
    abstract static class ItemHandler {
        abstract void bind(ProfileItem item, UserInfo profile);

        /**
         * extra is only used by BasicInfoItem, as an index into the hometown list; the other
         * handlers ignore it.
         */
        abstract ArrayList<String> getValues(UserPreference preference, int extra);

        /**
         * By default a new value is not added and the list comes back unchanged.
         */
        ArrayList<String> addValue(ArrayList<String> values, String newItem, int extra) {
            return values;
        }

        abstract void setValues(String[] values);

        abstract CharSequence getSummary();

        /**
         * By default no selection flags are given.
         */
        boolean[] getSelected(UserPreference preference) {
            return null;
        }
    }

    static class BasicInfoItem extends ItemHandler {
        private UserInfo profile;
        private ProfileItem item;

        @Override
        public void bind(ProfileItem item, UserInfo profile) {
            this.item = item;
            this.profile = profile;
        }

        /**
         * Only occupation and hometown rows have option lists; every other basic row returns null.
         */
        @Override
        public ArrayList<String> getValues(UserPreference preference, int extra) {
            if (preference == null) return null;

            int id = item.id;
            if (id == AppResources.IdRes.profile_occupation) {
                return preference.occupation;
            } else if (id == AppResources.IdRes.profile_hometown) {
                // A valid index picks one hometown entry and returns its province list; any other
                // value, such as -1, returns the country list.
                if (extra >= 0 && extra < preference.hometown.size()) {
                    return preference.hometown.get(extra).prov;
                }
                return preference.hometownCountry;
            } else {
                return null;
            }
        }

        /**
         * All fields take the first value, except hometown, which takes the country from index 0
         * and the province from index 1.
         */
        @Override
        public void setValues(String[] value) {
            if (profile == null) return;
            // A null or empty array leaves the profile untouched.
            if (value == null || value.length <= 0) return;

            int id = item.id;
            String firstValue = value[0];
            if (id == AppResources.IdRes.profile_occupation) {
                profile.industry = firstValue;
            } else if (id == AppResources.IdRes.profile_job) {
                profile.company = firstValue;
            } else if (id == AppResources.IdRes.profile_hometown) {
                profile.residecountry = firstValue;
                profile.resideprovince = value[1];
            } else if (id == AppResources.IdRes.profile_hangouts) {
                profile.haunt = firstValue;
            } else if (id == AppResources.IdRes.profile_desc) {
                profile.sign = firstValue;
            }
        }

        @Override
        public CharSequence getSummary() {
            if (profile == null) return null;

            int id = item.id;
            if (id == AppResources.IdRes.profile_occupation) {
                return profile.industry;
            } else if (id == AppResources.IdRes.profile_job) {
                return profile.company;
            } else if (id == AppResources.IdRes.profile_hometown) {
                // Read back from the fields setValues writes, shown as the picker shows them:
                // province, then country.
                return profile.resideprovince == null ? profile.residecountry
                        : profile.resideprovince + ", " + profile.residecountry;
            } else if (id == AppResources.IdRes.profile_hangouts) {
                return profile.haunt;
            } else if (id == AppResources.IdRes.profile_desc) {
                return profile.sign;
            } else {
                return null;
            }
        }
    }

    /**
     * Handler for the interest categories. It maps each row id to an interest entry (data.model.InterestItem) in
     * profile.interests by type number.
     */
    static class InterestItem extends ItemHandler {
        private UserInfo profile;
        private ProfileItem item;

        // Caches keyed by item id.
        private SparseArray<com.cylano.usercenter.data.model.InterestItem> interestCache = new SparseArray<>();
        /**
         * Keeps the merged option list per row so the merge in getValues runs once per row.
         */
        private SparseArray<ArrayList<String>> valueCache = new SparseArray<>();

        private Resources resources;
        private int maxItems;

        public InterestItem(Resources resources, int maxItems) {
            this.resources = resources;
            this.maxItems = maxItems;
        }

        // Maps an item id to its interest type, or -1 if there is none.
        private static int typeOf(int id) {
            // These type numbers must equal the type values of the entries in profile.interests,
            // because findInterest matches on them and setValues writes them into new entries.
            if (id == AppResources.IdRes.profile_sports) {
                return 1;
            } else if (id == AppResources.IdRes.profile_music) {
                return 2;
            } else if (id == AppResources.IdRes.profile_food) {
                return 5;
            } else if (id == AppResources.IdRes.profile_movies) {
                return 4;
            } else if (id == AppResources.IdRes.profile_books) {
                return 3;
            } else if (id == AppResources.IdRes.profile_travel) {
                return 6;
            } else {
                return -1;
            }
        }

        @Override
        public void bind(ProfileItem item, UserInfo profile) {
            this.item = item;
            this.profile = profile;
        }

        /**
         * The first call for a row takes the preference list, puts the profile's own interest
         * names at its front and caches it; later calls return the cached list even when
         * preference is null.
         */
        @Override
        public ArrayList<String> getValues(UserPreference preference, int extra) {
            int id = item.id;
            ArrayList<String> values = valueCache.get(id);
            if (values == null && preference != null) {
                if (id == AppResources.IdRes.profile_sports) {
                    values = preference.sports;
                } else if (id == AppResources.IdRes.profile_music) {
                    values = preference.music;
                } else if (id == AppResources.IdRes.profile_food) {
                    values = preference.food;
                } else if (id == AppResources.IdRes.profile_movies) {
                    values = preference.movies;
                } else if (id == AppResources.IdRes.profile_books) {
                    values = preference.literature;
                } else if (id == AppResources.IdRes.profile_travel) {
                    values = preference.places;
                }

                // Walking names backwards while inserting at index 0 keeps their order at the
                // front; e.g. options [a, b] with names [x, a, y] become [y, a, b], then [x, y, a,
                // b], with a skipped as already present.
                if (values != null) {
                    com.cylano.usercenter.data.model.InterestItem interest = findInterest();
                    if (interest != null && interest.names != null) {
                        for (int i = interest.names.length - 1; i >= 0; i--) {
                            String taste = interest.names[i];
                            if (!TextUtils.isEmpty(taste) && !values.contains(taste)) {
                                values.add(0, taste);
                            }
                        }
                    }

                    // The cached list is the same object as the preference list, which was changed
                    // in place above.
                    valueCache.put(id, values);
                }
            }

            return values;
        }

        /**
         * Inserts the new value at the front of the given list, creating the list when it is null.
         */
        @Override
        ArrayList<String> addValue(ArrayList<String> values, String newItem, int extra) {
            if (values == null) {
                values = new ArrayList<>();
            }
            values.add(0, newItem);
            return values;
        }

        /**
         * Stores the chosen names on the interest entry of this row's type, creating and appending
         * that entry when the profile has none.
         */
        @Override
        public void setValues(String[] value) {
            if (profile == null) return;

            com.cylano.usercenter.data.model.InterestItem interest = findInterest();
            if (interest == null) {
                interest = new com.cylano.usercenter.data.model.InterestItem();
                interest.type = typeOf(item.id);
                interest.typeName = resources.getString(item.typeNameRes);
                if (profile.interests == null) {
                    profile.interests = new ArrayList<>();
                }

                profile.interests.add(interest);
            }

            // The array itself becomes the entry's names, and a null array clears them.
            interest.names = value;
        }

        /**
         * Returns the cached entry for this row, or else the first entry in profile.interests
         * whose type matches and caches it; when none matches, null is returned and nothing is
         * cached.
         */
        private com.cylano.usercenter.data.model.InterestItem findInterest() {
            com.cylano.usercenter.data.model.InterestItem interest = interestCache.get(item.id);
            if (interest == null && profile != null) {
                List<com.cylano.usercenter.data.model.InterestItem> interests = profile.interests;
                if (interests != null && interests.size() > 0) {
                    int type = typeOf(item.id);
                    // A row id without a type cannot match any entry.
                    if (type == -1) return null;

                    for (com.cylano.usercenter.data.model.InterestItem it : interests) {
                        if (it != null && it.type == type) {
                            interest = it;
                            interestCache.put(item.id, interest);
                            break;
                        }
                    }
                }
            }

            return interest;
        }

        /**
         * Without an interest entry there is no summary; otherwise the names are drawn in the
         * row's text and background colors, capped at maxItems.
         */
        @Override
        public CharSequence getSummary() {
            com.cylano.usercenter.data.model.InterestItem interest = findInterest();
            return interest != null ? UiUtils.createSpannable(
                    interest.names, resources.getColor(item.textColor),
                    resources.getColor(item.backgroundColor), maxItems) : null;
        }

        @Override
        public boolean[] getSelected(UserPreference preference) {
            boolean[] selected = null;
            // Calling getValues here also merges the entry's names into the options on first use,
            // so names present at that time are found among the options when marking.
            ArrayList<String> options = getValues(preference, -1);
            if (options != null) {
                com.cylano.usercenter.data.model.InterestItem interest = findInterest();
                selected = markSelected(options, interest != null ? interest.names : null);
            }
            return selected;
        }
    }

    static class TagsItem extends ItemHandler {
        private UserInfo profile;
        private Resources resources;
        private int maxItems;
        private ProfileItem item;
        /**
         * Set after the first merge of profile tags, so each handler instance merges them only
         * once.
         */
        private boolean tagsAdded;

        TagsItem(Resources resources, int maxItems) {
            this.resources = resources;
            this.maxItems = maxItems;
        }

        @Override
        void bind(ProfileItem item, UserInfo profile) {
            this.item = item;
            this.profile = profile;
        }

        @Override
        ArrayList<String> getValues(UserPreference preference, int extra) {
            // Add the profile's tags only once, then return the preference list.
            if (!tagsAdded && preference != null && preference.personality != null && profile != null && profile.tags != null) {
                String[] tags = profile.tags;
                // Backwards iteration with inserts at index 0 keeps the tags in their order at the
                // front; tags already in the list are skipped.
                for (int i = tags.length - 1; i >= 0; i--) {
                    String tag = tags[i];
                    if (!TextUtils.isEmpty(tag) && !preference.personality.contains(tag)) {
                        preference.personality.add(0, tag);
                    }
                }

                tagsAdded = true;
            }

            // The merge above changes preference.personality in place, and if that list was null
            // the flag stays false so a later call can try again.
            return preference != null ? preference.personality : null;
        }

        /**
         * The array itself replaces profile.tags, and null clears them.
         */
        @Override
        void setValues(String[] value) {
            if (profile != null) {
                profile.tags = value;
            }
        }

        /**
         * Unlike InterestItem, this does not check for missing data: with a bound profile it
         * passes profile.tags straight to createSpannable in the row's colors, capped at maxItems.
         */
        @Override
        CharSequence getSummary() {
            return profile == null ? null : UiUtils.createSpannable(profile.tags,
                    resources.getColor(item.textColor),
                    resources.getColor(item.backgroundColor),
                    maxItems);
        }

        /**
         * Options come from getValues, so each tag already in the profile appears among them and
         * gets marked.
         */
        @Override
        public boolean[] getSelected(UserPreference preference) {
            boolean[] selected = null;
            ArrayList<String> options = getValues(preference, -1);
            if (options != null) {
                selected = markSelected(options, profile != null ? profile.tags : null);
            }
            return selected;
        }
    }
}
