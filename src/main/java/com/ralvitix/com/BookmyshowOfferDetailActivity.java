/*
 * Shows the details of one coupon offer that arrive as Intent extras: store name, description,
 * minimum cart value and a logo that Glide loads from a base URL plus the passed image name.
 * onCreate reads every extra once into fields. ButterKnife.bind runs after setContentView, so the
 * annotated view fields are filled before any of them is used. Tapping the active-deal text opens
 * a dialog that shows the stored coupon code, and the dialog's button copies that code to the
 * clipboard.
 */
package com.ralvitix.com;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvitix.com.utils.BaseURL;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class BookmyshowOfferDetailActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_activedeal)
    TextView txt_activedeal;
    @BindView(R.id.img_logo)
    ImageView img_logo;
    @BindView(R.id.txt_storename)
    TextView txt_storename;
    @BindView(R.id.txt_desc)
    TextView txt_desc;
    @BindView(R.id.txt_notworking)
    TextView txt_notworking;

    String couponcode;
    String couimage;
    String catname;
    String description;
    String coupon_discount;
    String coupon_code;
    String cartvalue;
    String enddate;
    private static final String TAG = "MainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmyshow_offer_detail);
        ButterKnife.bind(this);

        catname = getIntent().getStringExtra("categoryname");
        description = getIntent().getStringExtra("coupondes");
        // The image name is appended to the base URL. If the extra is absent, Java string
        // concatenation appends the text "null" instead of throwing.
        couimage = BaseURL.IMG_CATEGORY_URL + getIntent().getStringExtra("couponimage");
        coupon_discount = getIntent().getStringExtra("coupondiscount");
        coupon_code = getIntent().getStringExtra("couponcode");
        cartvalue = getIntent().getStringExtra("couponvalue");

        // The text is split over two lines, so a value of 500 shows as "Min Cart" above "Rs 500".
        txt_notworking.setText("Min Cart\nRs " + cartvalue);
        Glide.with(BookmyshowOfferDetailActivity.this).load(couimage)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(img_logo);

        // setStatusBarColor exists only from API 21 onward, so this guard keeps older devices from
        // calling it. The window flag is needed for the colour to be drawn.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.color_dark_red));
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's navigation icon then acts the same as the system back button.
                onBackPressed();
            }
        });

        txt_activedeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickOnShowCoupon();

            }
        });

        txt_desc.setText(description);
        txt_storename.setText(catname);

    }

    /**
     * Builds a new Dialog on each call and shows it. Its views are looked up on the dialog, not
     * the activity, after its layout is set. The transparent window background lets the layout's
     * own shape show instead of the default dialog frame. The code shown and the code copied both
     * come from the coupon_code field filled in onCreate.
     */
    public void ClickOnShowCoupon() {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_show_couponcode);
        final TextView txt_coupon = dialog.findViewById(R.id.txt_code);
        final TextView txt_submit = dialog.findViewById(R.id.txt_submit);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        txt_coupon.setText(coupon_code);
        txt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The toast is shown before the clip is written. The label text only describes the
                // clip and is not the copied content.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                Toast.makeText(BookmyshowOfferDetailActivity.this, "Copied to Clipboard ", Toast.LENGTH_SHORT).show();
                ClipData clip = ClipData.newPlainText("Code Copied", coupon_code);
                clipboard.setPrimaryClip(clip);
            }
        });
        txt_coupon.setText(coupon_code);

        // A View holds a single click listener, so this call replaces the one set above, and this
        // one is the listener that runs.
        txt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                Toast.makeText(BookmyshowOfferDetailActivity.this, "Copied to Clipboard ", Toast.LENGTH_SHORT).show();
                ClipData clip = ClipData.newPlainText("Code Copied", coupon_code);
                clipboard.setPrimaryClip(clip);
            }
        });
    }
}
