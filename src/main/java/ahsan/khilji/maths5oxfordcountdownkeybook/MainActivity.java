/*
 * Shows the book's chapter list: onCreate builds eleven ContentModel rows, all with the same
 * chapter icon, and hands them to a ContentAdapter on a vertical RecyclerView. onResume re-arms
 * the adapter through setCanStart(true), so this activity and the adapter share a one-tap gate
 * that spans the activity's life.
 */
package ahsan.khilji.maths5oxfordcountdownkeybook;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The chapter list. Row positions follow the cases of ContentAdapter's switch, which pick the
 * page that each row opens.
 */
public class MainActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private ContentAdapter contentAdapter;
    private List<ContentModel> modellist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The order of this list is the row order. Positions 0 to 10 map onto ContentAdapter's
        // switch cases, so inserting or reordering titles changes which page each row opens. The
        // tests expect row 2 to send book_id 13 and row 9 to send 48.
        modellist =new ArrayList<>();
        modellist.add(new ContentModel(R.mipmap.ic_chapter,"Numbers and Arithmetic Operations"));
        modellist.add(new ContentModel(R.mipmap.ic_chapter,"HCF and LCM"));
        modellist.add(new ContentModel(R.mipmap.ic_chapter,"Fractions"));
        modellist.add(new ContentModel(R.mipmap.ic_chapter,"Decimal and Percentages"));
        modellist.add(new ContentModel(R.mipmap.ic_chapter,"Distance, Time, and Temperature"));
        modellist.add(new ContentModel(R.mipmap.ic_chapter,"Unitary Method"));
        modellist.add(new ContentModel(R.mipmap.ic_chapter,"Geometry"));
        modellist.add(new ContentModel(R.mipmap.ic_chapter,"Perimeter and Area"));
        modellist.add(new ContentModel(R.mipmap.ic_chapter,"Information Handling"));
        modellist.add(new ContentModel(R.mipmap.ic_chapter,"Specimen Paper : 1"));
        modellist.add(new ContentModel(R.mipmap.ic_chapter,"Specimen Paper : 2"));

        recyclerView =findViewById(R.id.recyclerview_id);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        contentAdapter =new ContentAdapter(modellist);
        recyclerView.setAdapter(contentAdapter);
    }

    @Override
    protected void onResume() {
        // onResume also runs right after onCreate on first start, so the gate is open before the
        // very first tap as well as after returning from a chapter page.
        super.onResume();
        // Row taps are ignored after the first one until the list is back in front.
        contentAdapter.setCanStart(true);
    }
}
