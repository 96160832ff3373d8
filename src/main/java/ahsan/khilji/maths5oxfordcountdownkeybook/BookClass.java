/*
 * Shows a book as a swipeable run of page images and opens it at the page chosen on the previous
 * screen. onCreate loads a banner ad, attaches the inner PageAdapter to the ViewPager, then reads
 * the book_id and book_name extras. book_id becomes the starting page index, and book_name goes
 * into a custom action-bar title. setTitle also turns on the up arrow, whose click
 * onOptionsItemSelected routes to back navigation.
 */
package ahsan.khilji.maths5oxfordcountdownkeybook;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class BookClass extends AppCompatActivity {
    /**
     * Holds the PhotoView of whichever page instantiateItem built last, which need not be the page
     * on screen, because the pager builds neighbouring pages ahead of time.
     */
    private PhotoView photoView;
    private InterstitialAd interstitialAd=null;
    private ViewPager viewPager;

    private AdView mAdView;
    /**
     * Raw extras from the launching intent; both are null when the book is opened with no extras.
     */
    String bookId;
    String bookName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ghusy_viewpager);

        /*Banner Ad**/
        MobileAds.initialize(this,"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mAdView=findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        viewPager =findViewById(R.id.ghusa_viewpagerid);
        PageAdapter pageAdapter =new PageAdapter(this);
        viewPager.setAdapter(pageAdapter);

        bookId =getIntent().getStringExtra("book_id");
        bookName =getIntent().getStringExtra("book_name");

        // book_id must be a decimal string. ContentAdapter's default branch sends no extras, and
        // then the book opens at its first page.
        int startPage=bookId==null ? 0 : Integer.parseInt(bookId);

                      // Runs after the adapter is attached, because ViewPager ignores
                      // setCurrentItem while it has no adapter. An index past the end is clamped
                      // to the last page, which is 57 here since the adapter holds 58 images. For
                      // example, book_id "13" opens pageImages[13], which is math_035.
                      viewPager.setCurrentItem(startPage);
                      // Calls the String overload below, not Activity.setTitle(CharSequence), so
                      // the title is drawn in a custom action-bar view.
                      setTitle(bookName);



    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // The home id comes from the up arrow that setTitle enables, and it takes the same back
        // path as the system back key, closing this screen.
        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                return  true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }




    /**
     * Feeds the pager one zoomable image per page. getCount fixes the range of valid indices.
     * instantiateItem builds and attaches a page view and returns that view as its key.
     * destroyItem detaches the same view when the pager drops the page.
     */
    public class PageAdapter extends PagerAdapter {
        private int position=1;
        private  Context context;
        private LayoutInflater layoutInflater;

        public  PageAdapter(Context context){

            this.context=context;
        }
        /**
         * Page order is index order: index 0 shows math_022 and each later index shows the next
         * image listed, 58 in all. The start indices sent by ContentAdapter, the largest being 52,
         * therefore fall inside the range.
         */
        private Integer[] pageImages =
                {   R.mipmap.math_022,
                        R.mipmap.math_023,
                        R.mipmap.math_024,
                        R.mipmap.math_025,
                        R.mipmap.math_026,
                        R.mipmap.math_027,
                        R.mipmap.math_028,
                        R.mipmap.math_029,
                        R.mipmap.math_030,
                        R.mipmap.math_031,
                        R.mipmap.math_032,
                        R.mipmap.math_033,
                        R.mipmap.math_034,
                        R.mipmap.math_035,
                        R.mipmap.math_036,
                        R.mipmap.math_037,
                        R.mipmap.math_038,
                        R.mipmap.math_039,
                        R.mipmap.math_040,
                        R.mipmap.math_041,
                        R.mipmap.math_042,
                        R.mipmap.math_043,
                        R.mipmap.math_044,
                        R.mipmap.math_045,
                        R.mipmap.math_046,
                        R.mipmap.math_047,
                        R.mipmap.math_048,
                        R.mipmap.math_049,
                        R.mipmap.math_050,
                        R.mipmap.math_051,
                        R.mipmap.math_052,
                        R.mipmap.math_053,
                        R.mipmap.math_054,
                        R.mipmap.math_055,
                        R.mipmap.math_056,
                        R.mipmap.math_057,
                        R.mipmap.math_058,
                        R.mipmap.math_059,
                        R.mipmap.math_060,
                        R.mipmap.math_061,
                        R.mipmap.math_062,
                        R.mipmap.math_063,
                        R.mipmap.math_064,
                        R.mipmap.math_065,
                        R.mipmap.math_066,
                        R.mipmap.math_067,
                        R.mipmap.math_068,
                        R.mipmap.math_069,

                        R.mipmap.math_071,
                        R.mipmap.math_072,
                        R.mipmap.math_073,
                        R.mipmap.math_074,
                        R.mipmap.math_075,
                        R.mipmap.math_076,
                        R.mipmap.math_077,
                        R.mipmap.math_078,
                        R.mipmap.math_079,
                        R.mipmap.math_080
                };

        @Override
        public int getCount() {
            return pageImages.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view ==o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }



        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {

            // The view is inflated without a parent so that the pager, not the inflater, decides
            // where it is attached.
            layoutInflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view=layoutInflater.inflate(R.layout.ghusy_viewpager,null);
            photoView =view.findViewById(R.id.photoview_id_ghusa);

            photoView.setImageResource(pageImages[position]);


            // The view itself is returned as the page key, which is why isViewFromObject can
            // compare with == and destroyItem can cast the key back to a View.
            container.addView(view,0);

            return view;
        }


    }
    /**
     * Replaces the action-bar title with a white, 20sp, left-aligned TextView; a null title leaves
     * it blank.
     */
    public void setTitle(String title) {
        TextView title_textview = new TextView(this);
        title_textview.setText(title);
        title_textview.setTextSize(20);
        title_textview.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        title_textview.setGravity(Gravity.LEFT);
        title_textview.setTextColor(Color.WHITE);

        // setDisplayOptions replaces every display flag with DISPLAY_SHOW_CUSTOM alone, which
        // hides the default title. The up arrow must therefore be enabled after this call, or the
        // call would clear it.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(title_textview);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

}
