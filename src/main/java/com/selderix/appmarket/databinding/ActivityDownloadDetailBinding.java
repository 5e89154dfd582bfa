/*
 * Binds the activity_download_detail layout, whose ConstraintLayout root holds thirty-one required
 * children. These are TextViews, two ExpandableTextViews, two ImageViews, LinearLayout and
 * RelativeLayout containers, four plain Views, two RecyclerViews, a MyRefreshView, a ScrollView
 * and an AnimDownloadProgressButton. inflate builds the tree and passes its root to bind, which
 * looks up every child by id in one fixed sequence of nested checks. A binding is returned only
 * when all of them are found, and each public final field is set once by the private constructor.
 */
package com.selderix.appmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selderix.appmarket.R;
import com.selderix.appmarket.adapter.MyRefreshView;
import com.selderix.appmarket.widget.ExpandableTextView;
import com.selderix.appmarket.widget.downloadbutton.AnimDownloadProgressButton;

public final class ActivityDownloadDetailBinding implements ViewBinding {
    /**
     * The ConstraintLayout root, private and returned by getRoot. bind casts to this class last,
     * so a layout rooted in any other class fails with ClassCastException only after all
     * thirty-one lookups have passed.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Fields, constructor parameters and bind's lookups all follow the alphabetical order of the
     * field names, so a new view belongs at its alphabetical place in all three. This button must
     * be declared in the layout as AnimDownloadProgressButton or a subclass for the typed
     * assignment in bind to succeed.
     */
    @NonNull
    public final AnimDownloadProgressButton animBtn;
    /**
     * Looked up under the id back, the same id the choice-system-app binding uses. findViewById is
     * scoped to this rootView's tree, so the two layouts' views never cross.
     */
    @NonNull
    public final ImageView back;
    @NonNull
    public final LinearLayout content;
    /**
     * One of two ExpandableTextView fields, with newDynamicState. Each has a companion TextView
     * field, contentSummaryTitle and newDynamicStateTitle, looked up right after it.
     */
    @NonNull
    public final ExpandableTextView contentSummary;
    @NonNull
    public final TextView contentSummaryTitle;
    @NonNull
    public final TextView developer;
    /**
     * Typed as plain View, as are line1, line2 and line3, so bind only requires that a view with
     * the id exists and accepts any class for it.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final TextView language;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final LinearLayout ll2;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final TextView msgTitle;
    @NonNull
    public final TextView name;
    @NonNull
    public final ExpandableTextView newDynamicState;
    @NonNull
    public final TextView newDynamicStateTitle;
    /**
     * Shares the RecyclerView type with rvImage; only the ids recyclerview_sign and rv_image
     * separate them, so an id swap would not be caught by bind.
     */
    @NonNull
    public final RecyclerView recyclerviewSign;
    /**
     * MyRefreshView is imported from the app's adapter package; bind requires the view under
     * refreshLayout_sign to be that class or a subclass.
     */
    @NonNull
    public final MyRefreshView refreshLayoutSign;
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final RecyclerView rvImage;
    /**
     * Spelled as in its id sv_downlaod_datail, which bind uses to find it, so searches for the
     * usual spelling miss both.
     */
    @NonNull
    public final ScrollView svDownlaodDatail;
    /**
     * A RelativeLayout, not text; the TextView under tv_title is the separate field tvTitle.
     */
    @NonNull
    public final RelativeLayout title;
    /**
     * The five tvApp fields are TextViews only. bind assigns views and sets no text, so their
     * contents stay as the layout defines them until a caller changes them.
     */
    @NonNull
    public final TextView tvAppPackage;
    @NonNull
    public final TextView tvAppSize;
    @NonNull
    public final TextView tvAppType;
    @NonNull
    public final TextView tvAppVersionCode;
    @NonNull
    public final TextView tvAppVersionName;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView updateDate;

    /**
     * Private and called only from bind with views already checked non-null. The many TextView
     * parameters share one type, so an argument passed in the wrong position would still compile
     * and silently swap two fields; the call in bind must keep this exact order.
     */
    private ActivityDownloadDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AnimDownloadProgressButton animBtn, @NonNull ImageView back, @NonNull LinearLayout content, @NonNull ExpandableTextView contentSummary, @NonNull TextView contentSummaryTitle, @NonNull TextView developer, @NonNull View divider1, @NonNull TextView language, @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull ImageView logo, @NonNull TextView msgTitle, @NonNull TextView name, @NonNull ExpandableTextView newDynamicState, @NonNull TextView newDynamicStateTitle, @NonNull RecyclerView recyclerviewSign, @NonNull MyRefreshView refreshLayoutSign, @NonNull RelativeLayout rl, @NonNull RecyclerView rvImage, @NonNull ScrollView svDownlaodDatail, @NonNull RelativeLayout title, @NonNull TextView tvAppPackage, @NonNull TextView tvAppSize, @NonNull TextView tvAppType, @NonNull TextView tvAppVersionCode, @NonNull TextView tvAppVersionName, @NonNull TextView tvTitle, @NonNull TextView updateDate) {
        this.rootView = rootView;
        this.animBtn = animBtn;
        this.back = back;
        this.content = content;
        this.contentSummary = contentSummary;
        this.contentSummaryTitle = contentSummaryTitle;
        this.developer = developer;
        this.divider1 = divider1;
        this.language = language;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.logo = logo;
        this.msgTitle = msgTitle;
        this.name = name;
        this.newDynamicState = newDynamicState;
        this.newDynamicStateTitle = newDynamicStateTitle;
        this.recyclerviewSign = recyclerviewSign;
        this.refreshLayoutSign = refreshLayoutSign;
        this.rl = rl;
        this.rvImage = rvImage;
        this.svDownlaodDatail = svDownlaodDatail;
        this.title = title;
        this.tvAppPackage = tvAppPackage;
        this.tvAppSize = tvAppSize;
        this.tvAppType = tvAppType;
        this.tvAppVersionCode = tvAppVersionCode;
        this.tvAppVersionName = tvAppVersionName;
        this.tvTitle = tvTitle;
        this.updateDate = updateDate;
    }

    /**
     * Narrows the return type to ConstraintLayout, so callers can use constraint-specific API on
     * the root without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with no parent and no attaching, so the root carries no layout params from a
     * parent.
     */
    @NonNull
    public static ActivityDownloadDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes attachToRoot false so LayoutInflater returns the layout's root, not parent, which
     * bind needs; a non-null parent still supplies layout params. Attaching is then done with
     * addView, where a true attachToParent with a null parent throws NullPointerException.
     */
    @NonNull
    public static ActivityDownloadDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_download_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each level of nesting adds one lookup, and any null result throws NullPointerException with
     * the field name, skipping all deeper lookups. With thirty-one views, a missing updateDate is
     * reported only after the other thirty have been found. A view of the wrong class fails at its
     * typed assignment with ClassCastException, not at the null check.
     */
    @NonNull
    public static ActivityDownloadDetailBinding bind(@NonNull View rootView) {
        // The first lookup uses its own local id; a layout without anim_btn fails here before any
        // other view is checked.
        int id = R.id.anim_btn;
        AnimDownloadProgressButton animBtn = rootView.findViewById(id);
        if (animBtn == null) {
            throw new NullPointerException("Missing required view with ID: animBtn");
        } else {
            // From here one variable, id2, is reassigned for every remaining id; the local id
            // above serves only anim_btn.
            int id2 = R.id.back;
            ImageView back = rootView.findViewById(id2);
            if (back == null) {
                throw new NullPointerException("Missing required view with ID: back");
            } else {
                id2 = R.id.content;
                LinearLayout content = rootView.findViewById(id2);
                if (content == null) {
                    throw new NullPointerException("Missing required view with ID: content");
                } else {
                    // An ExpandableTextView is required here. A plain TextView under
                    // content_summary would fail with ClassCastException at this assignment, not
                    // at the null check.
                    id2 = R.id.content_summary;
                    ExpandableTextView contentSummary = rootView.findViewById(id2);
                    if (contentSummary == null) {
                        throw new NullPointerException("Missing required view with ID: contentSummary");
                    } else {
                        id2 = R.id.content_summary_title;
                        TextView contentSummaryTitle = rootView.findViewById(id2);
                        if (contentSummaryTitle == null) {
                            throw new NullPointerException("Missing required view with ID: contentSummaryTitle");
                        } else {
                            id2 = R.id.developer;
                            TextView developer = rootView.findViewById(id2);
                            if (developer == null) {
                                throw new NullPointerException("Missing required view with ID: developer");
                            } else {
                                // The id is assigned inside the call argument, which has the same
                                // effect as the separate assignments elsewhere. The result is held
                                // as plain View, so any class under divider_1 is accepted.
                                View divider1 = rootView.findViewById(id2 = R.id.divider_1);
                                if (divider1 == null) {
                                    throw new NullPointerException("Missing required view with ID: divider1");
                                } else {
                                    id2 = R.id.language;
                                    TextView language = rootView.findViewById(id2);
                                    if (language == null) {
                                        throw new NullPointerException("Missing required view with ID: language");
                                    } else {
                                        View line1 = rootView.findViewById(id2 = R.id.line1);
                                        if (line1 == null) {
                                            throw new NullPointerException("Missing required view with ID: line1");
                                        } else {
                                            View line2 = rootView.findViewById(id2 = R.id.line2);
                                            if (line2 == null) {
                                                throw new NullPointerException("Missing required view with ID: line2");
                                            } else {
                                                // Last of the four untyped lookups. From ll1 on,
                                                // every view is again assigned to a concrete class
                                                // and can fail with ClassCastException.
                                                View line3 = rootView.findViewById(id2 = R.id.line3);
                                                if (line3 == null) {
                                                    throw new NullPointerException("Missing required view with ID: line3");
                                                } else {
                                                    // ll1 and ll2 are typed LinearLayout; a LinearLayout
                                                    // subclass under these ids passes, while another
                                                    // ViewGroup class throws ClassCastException.
                                                    id2 = R.id.ll1;
                                                    LinearLayout ll1 = rootView.findViewById(id2);
                                                    if (ll1 == null) {
                                                        throw new NullPointerException("Missing required view with ID: ll1");
                                                    } else {
                                                        id2 = R.id.ll2;
                                                        LinearLayout ll2 = rootView.findViewById(id2);
                                                        if (ll2 == null) {
                                                            throw new NullPointerException("Missing required view with ID: ll2");
                                                        } else {
                                                            // An ImageView like back. If both logo and back are
                                                            // missing, the message names back, since back is
                                                            // looked up earlier.
                                                            id2 = R.id.logo;
                                                            ImageView logo = rootView.findViewById(id2);
                                                            if (logo == null) {
                                                                throw new NullPointerException("Missing required view with ID: logo");
                                                            } else {
                                                                id2 = R.id.msg_title;
                                                                TextView msgTitle = rootView.findViewById(id2);
                                                                if (msgTitle == null) {
                                                                    throw new NullPointerException("Missing required view with ID: msgTitle");
                                                                } else {
                                                                    id2 = R.id.name;
                                                                    TextView name = rootView.findViewById(id2);
                                                                    if (name == null) {
                                                                        throw new NullPointerException("Missing required view with ID: name");
                                                                    } else {
                                                                        // The second ExpandableTextView after
                                                                        // content_summary; as with that one, the lookup of
                                                                        // its companion TextView id follows directly.
                                                                        id2 = R.id.new_dynamic_state;
                                                                        ExpandableTextView newDynamicState = rootView.findViewById(id2);
                                                                        if (newDynamicState == null) {
                                                                            throw new NullPointerException("Missing required view with ID: newDynamicState");
                                                                        } else {
                                                                            id2 = R.id.new_dynamic_state_title;
                                                                            TextView newDynamicStateTitle = rootView.findViewById(id2);
                                                                            if (newDynamicStateTitle == null) {
                                                                                throw new NullPointerException("Missing required view with ID: newDynamicStateTitle");
                                                                            } else {
                                                                                // The two RecyclerViews are looked up apart:
                                                                                // recyclerview_sign here and rv_image after
                                                                                // refreshLayout_sign and rl. A layout missing both
                                                                                // therefore reports recyclerviewSign.
                                                                                id2 = R.id.recyclerview_sign;
                                                                                RecyclerView recyclerviewSign = rootView.findViewById(id2);
                                                                                if (recyclerviewSign == null) {
                                                                                    throw new NullPointerException("Missing required view with ID: recyclerviewSign");
                                                                                } else {
                                                                                    // The id is written refreshLayout_sign while the
                                                                                    // field is refreshLayoutSign; the error text uses
                                                                                    // the field name.
                                                                                    id2 = R.id.refreshLayout_sign;
                                                                                    MyRefreshView refreshLayoutSign = rootView.findViewById(id2);
                                                                                    if (refreshLayoutSign == null) {
                                                                                        throw new NullPointerException("Missing required view with ID: refreshLayoutSign");
                                                                                    } else {
                                                                                        id2 = R.id.rl;
                                                                                        RelativeLayout rl = rootView.findViewById(id2);
                                                                                        if (rl == null) {
                                                                                            throw new NullPointerException("Missing required view with ID: rl");
                                                                                        } else {
                                                                                            // Checked after rl, so a layout missing both rl and
                                                                                            // rv_image reports rl.
                                                                                            id2 = R.id.rv_image;
                                                                                            RecyclerView rvImage = rootView.findViewById(id2);
                                                                                            if (rvImage == null) {
                                                                                                throw new NullPointerException("Missing required view with ID: rvImage");
                                                                                            } else {
                                                                                                // Any ScrollView subclass declared under
                                                                                                // sv_downlaod_datail also passes this typed
                                                                                                // assignment.
                                                                                                id2 = R.id.sv_downlaod_datail;
                                                                                                ScrollView svDownlaodDatail = rootView.findViewById(id2);
                                                                                                if (svDownlaodDatail == null) {
                                                                                                    throw new NullPointerException("Missing required view with ID: svDownlaodDatail");
                                                                                                } else {
                                                                                                    // The id title resolves to a RelativeLayout. It is
                                                                                                    // checked before tv_title, so a layout missing both
                                                                                                    // reports title.
                                                                                                    id2 = R.id.title;
                                                                                                    RelativeLayout title = rootView.findViewById(id2);
                                                                                                    if (title == null) {
                                                                                                        throw new NullPointerException("Missing required view with ID: title");
                                                                                                    } else {
                                                                                                        // The five tv_app ids are checked in alphabetical
                                                                                                        // order: package, size, type, version code, version
                                                                                                        // name.
                                                                                                        id2 = R.id.tv_app_package;
                                                                                                        TextView tvAppPackage = rootView.findViewById(id2);
                                                                                                        if (tvAppPackage == null) {
                                                                                                            throw new NullPointerException("Missing required view with ID: tvAppPackage");
                                                                                                        } else {
                                                                                                            id2 = R.id.tv_app_size;
                                                                                                            TextView tvAppSize = rootView.findViewById(id2);
                                                                                                            if (tvAppSize == null) {
                                                                                                                throw new NullPointerException("Missing required view with ID: tvAppSize");
                                                                                                            } else {
                                                                                                                id2 = R.id.tv_app_type;
                                                                                                                TextView tvAppType = rootView.findViewById(id2);
                                                                                                                if (tvAppType == null) {
                                                                                                                    throw new NullPointerException("Missing required view with ID: tvAppType");
                                                                                                                } else {
                                                                                                                    id2 = R.id.tv_app_version_code;
                                                                                                                    TextView tvAppVersionCode = rootView.findViewById(id2);
                                                                                                                    if (tvAppVersionCode == null) {
                                                                                                                        throw new NullPointerException("Missing required view with ID: tvAppVersionCode");
                                                                                                                    } else {
                                                                                                                        id2 = R.id.tv_app_version_name;
                                                                                                                        TextView tvAppVersionName = rootView.findViewById(id2);
                                                                                                                        if (tvAppVersionName == null) {
                                                                                                                            throw new NullPointerException("Missing required view with ID: tvAppVersionName");
                                                                                                                        } else {
                                                                                                                            // Uses the same id tv_title as the choice-system-app
                                                                                                                            // binding; the lookup is scoped to this rootView, so
                                                                                                                            // the other layout's view is never returned.
                                                                                                                            id2 = R.id.tv_title;
                                                                                                                            TextView tvTitle = rootView.findViewById(id2);
                                                                                                                            if (tvTitle == null) {
                                                                                                                                throw new NullPointerException("Missing required view with ID: tvTitle");
                                                                                                                            } else {
                                                                                                                                // Last lookup; reaching the else branch below means
                                                                                                                                // all thirty-one children were found.
                                                                                                                                id2 = R.id.update_date;
                                                                                                                                TextView updateDate = rootView.findViewById(id2);
                                                                                                                                if (updateDate == null) {
                                                                                                                                    throw new NullPointerException("Missing required view with ID: updateDate");
                                                                                                                                } else {
                                                                                                                                    // Arguments match the constructor's parameter order.
                                                                                                                                    // The ConstraintLayout cast is the only check left,
                                                                                                                                    // and it throws ClassCastException for any other
                                                                                                                                    // root class.
                                                                                                                                    return new ActivityDownloadDetailBinding((ConstraintLayout)rootView, animBtn, back, content, contentSummary, contentSummaryTitle, developer, divider1, language, line1, line2, line3, ll1, ll2, logo, msgTitle, name, newDynamicState, newDynamicStateTitle, recyclerviewSign, refreshLayoutSign, rl, rvImage, svDownlaodDatail, title, tvAppPackage, tvAppSize, tvAppType, tvAppVersionCode, tvAppVersionName, tvTitle, updateDate);
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
