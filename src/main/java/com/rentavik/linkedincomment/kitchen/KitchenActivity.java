/*
 * Sets up an ingredient-picking screen and captures it as an image for a preview dialog. onCreate
 * loads one background drawable twice, blurred, into a header view and a list view. It parses a
 * fixed JSON list of ingredient names and shows it as a wrapping grid in a RecyclerView. The same
 * list feeds an AutoCompleteTextView with its own validator and listeners, and a done card gets a
 * ClickHandler. showPreviewDialog reads the mainLayout field that onCreate assigns, so it only
 * works after onCreate has run.
 */
package com.rentavik.linkedincomment.kitchen;

import ai.email.assistant.generator.writer.R;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.IngredientItemSelectedListener;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import adapters.CarouselState;

import autocomplete.IngredientItemClickListener;
import autocomplete.IngredientValidator;

import base.BaseActivity;
import base.ClickHandler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayoutManager;

import core.ApiClient;

import dialogs.CapturedImageDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import jp.wasabeef.glide.transformations.BlurTransformation;


/**
 * mainLayout is assigned in onCreate and read by showPreviewDialog. adapter stays null unless the
 * ingredient list parses and is non-empty.
 */
public class KitchenActivity extends BaseActivity {
    public RelativeLayout mainLayout;
    public CarouselState adapter = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before setContentView so the base activity is initialised before any
        // view is looked up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kitchen);
        ApiClient client = new ApiClient(this);

        // Initialize UI components
        AutoCompleteTextView autoCompleteTextView = findViewById(R.id.autoCompleteTextView);
        ImageView headImageView = findViewById(R.id.blurryHeadImageView);
        ImageView listImageView = findViewById(R.id.blurryListImageView);
        // Kept in a field because showPreviewDialog snapshots this layout later, outside onCreate.
        mainLayout = findViewById(R.id.kitchenMainLayout);

        // Load blurred background images
        RequestBuilder<Bitmap> requestBuilder =
                Glide.with(this).asBitmap().centerCrop()
                        .load(R.drawable.fridge_main_bg)
                        .transition(BitmapTransitionOptions.withCrossFade());

        // Apply blur transformation and load into headImageView
        requestBuilder.apply(RequestOptions.bitmapTransform(new MultiTransformation<>
                (new BlurTransformation(40, 3)))).into(headImageView);

        // Apply blur transformation and load into listImageView
        requestBuilder =
                Glide.with(this).asBitmap().centerCrop()
                        .load(R.drawable.fridge_main_bg)
                        .transition(BitmapTransitionOptions.withCrossFade());

        // Both background views load the same drawable with the same BlurTransformation(40, 3)
        // settings; change them together or the header and list backgrounds will look different.
        requestBuilder.apply(RequestOptions.bitmapTransform(new MultiTransformation<>
                (new BlurTransformation(40, 3)))).into(listImageView);

        // Only the list and autocomplete setup is inside this try. If parsing fails, the grid and
        // the text box get no adapter, but the done button below is still wired.
        try {
            // Initialize RecyclerView for displaying ingredients
            RecyclerView recyclerView = findViewById(R.id.flexRecyclerView);
            // Tells RecyclerView that changes in adapter content do not change its own size, so it
            // can skip re-measuring itself on each update.
            recyclerView.setHasFixedSize(true);
            // Keeps up to 20 off-screen item views ready for reuse before they go back to the
            // shared recycled pool.
            recyclerView.setItemViewCacheSize(20);
            recyclerView.setDrawingCacheEnabled(true);
            recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

            // Set up FlexboxLayoutManager for RecyclerView
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
            // FlexboxLayoutManager wraps items onto new rows when a row is full, so ingredient
            // chips of different widths flow like wrapped text.
            recyclerView.setLayoutManager(layoutManager);

            // List of ingredients
            String strJson = """
                                                                
                            [
                              "Kale",
                              "Butter",
                              "Wheat flour",
                              "Strawberries",
                              "Olive oil",
                              "Blue Cheese",
                              "Mayonnaise",
                              "Corn syrup",
                              "Shrimp",
                              "Hazelnut",
                              "Ranch Dressing",
                              "Black Pepper",
                              "Tomato sauce",
                              "Barley",
                              "Lentil",
                              "Collard Green",
                              "Lactose",
                              "Grain flour",
                              "Grape",
                              "Vegetable oil",
                              "Cheddar",
                              "Ketchup",
                              "Dairy",
                              "Salmon",
                              "Cashew",
                              "Distilled White Vinegar",
                              "Garlic Powder",
                              "Barbecue sauce",
                              "Buckwheat",
                              "Black Beans",
                              "Spinach",
                              "Cheese",
                              "Bread flour",
                              "Apple",
                              "Pure canola oil",
                              "Feta",
                              "Soy sauce",
                              "Salt",
                              "Tuna",
                              "Peanut",
                              "Malt Vinegar",
                              "Thyme",
                              "Chili sauce",
                              "Bulgur",
                              "Kidney Beans",
                              "Cabbage",
                              "Milk Powder",
                              "Cake flour",
                              "Banana",
                              "Soybean oil",
                              "Mozzarella",
                              "Salsa",
                              "Spices",
                              "Cod",
                              "Almond",
                              "Balsamic Vinegar",
                              "Oregano",
                              "Jam",
                              "Corn",
                              "Watercress",
                              "Yogurt",
                              "Pastry flour",
                              "Watermelon",
                              "Sunflower oil",
                              "Paneer",
                              "Mustard",
                              "Caramel",
                              "Catfish",
                              "Pecan",
                              "Cumin",
                              "Hummus",
                              "Oats",
                              "Swiss Chard",
                              "Cottage cheese",
                              "Baking powder",
                              "Orange",
                              "Flaxseed oil",
                              "Parmesan",
                              "Hot sauce",
                              "Chocolate",
                              "Crab",
                              "Flaxseed",
                              "Nutmeg",
                              "Guacamole",
                              "Quinoa",
                              "Arugula",
                              "Condensed Milk",
                              "Cornmeal",
                              "Blueberries",
                              "Corn Oil",
                              "Ricotta",
                              "Relish",
                              "Peanut butter",
                              "Clams",
                              "Sesame seed",
                              "Paprika",
                              "Endive",
                              "Cream",
                              "Cornstarch",
                              "Lemon",
                              "Jalapeno",
                              "Fruit",
                              "Chicken",
                              "Clove",
                              "Carrot",
                              "Baking soda",
                              "Peach",
                              "Chocolate chips",
                              "Beef",
                              "Broccoli",
                              "Yeast",
                              "Avocado",
                              "Walnut",
                              "Turkey",
                              "Brussels sprout",
                              "Sugar",
                              "Pineapple",
                              "Pork chops",
                              "Olive",
                              "Unsalted butter",
                              "Cherries",
                              "Beet",
                              "Egg",
                              "Plum",
                              "Asparagus",
                              "Milk",
                              "Pears",
                              "Sweet potato",
                              "Buttermilk",
                              "Lime",
                              "Cauliflower",
                              "Cream cheese",
                              "Raspberries",
                              "Onion",
                              "Vanilla Extract",
                              "Blackberries",
                              "Radish",
                              "Cinnamon",
                              "Celery",
                              "Potato",
                              "Tomato",
                              "Sweet corn",
                              "Lettuce",
                              "Cucumber",
                              "Bell pepper",
                              "Pumpkin",
                              "Squash",
                              "Mushroom",
                              "Garlic",
                              "Eggplant",
                              "Cherry Tomato",
                              "Zucchini",
                              "Rosemary"
                            ]
                                                      
                    """;

            // Parse the JSON string into a JSONArray
            JSONArray sampleData = new JSONArray(strJson);

            // Convert JSONArray to ArrayList
            ArrayList<String> dataList = new ArrayList<>();
            // The literal always yields a non-empty array. If it were emptied, this guard would
            // leave adapter null and skip all RecyclerView and autocomplete setup.
            if (sampleData.length() > 0) {
                // Copies each element in array order, so the grid and the suggestions keep the
                // order in which names appear in the JSON.
                for (int j = 0; j < sampleData.length(); j++) {
                    dataList.add(sampleData.getString(j));
                }

                // Set up RecyclerView adapter with ingredient list
                adapter = new CarouselState(this, dataList, this);
                // Attaching the adapter after the layout manager is set lets the first layout pass
                // use the flexbox rules.
                recyclerView.setAdapter(adapter);

                // Configure AutoCompleteTextView
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
                        this, R.layout.kitchen_adapter_layout, R.id
                        .ingredientName, dataList);
                // ArrayAdapter's built-in filter suggests items whose text, or any space-separated
                // word in it, starts with the typed prefix. For example, "oil" matches "Olive
                // oil".
                autoCompleteTextView.setAdapter(arrayAdapter);
                // AutoCompleteTextView asks the validator whether the current text is acceptable
                // when validation runs, such as when the field loses focus.
                autoCompleteTextView.setValidator(new IngredientValidator(dataList));
                // The same dataList object is passed to the grid adapter, the suggestion adapter,
                // the validator and this click listener. The listener also gets the text view and
                // the RecyclerView.
                autoCompleteTextView.setOnItemClickListener(new IngredientItemClickListener
                        (this, autoCompleteTextView, dataList, recyclerView));
                autoCompleteTextView.setOnItemSelectedListener(new IngredientItemSelectedListener(1, this));
            }
        } catch (JSONException e) {
            // A parse failure only prints the stack trace. The screen stays open with an empty
            // grid and no suggestions.
            e.printStackTrace();

        }

        // Wired outside the try, so the done button works even if the ingredient setup failed.
        CardView btn = findViewById(R.id.doneCardView);
        btn.setOnClickListener(new ClickHandler(3, this));
    }

    /**
     * Displays a dialog with a snapshot of the main layout.
     *
     * @param text The text passed to the dialog.
     */
    public final void showPreviewDialog(String text) {
        try {
            // getDrawingCache returns nothing usable unless caching is on. The cache is enabled
            // for this one capture, the bitmap is created from it, and only then is caching
            // switched off.
            mainLayout.setDrawingCacheEnabled(true);
            // If the layout has no size yet, the cache can be null and createBitmap throws. The
            // catch below then stops the dialog from appearing.
            Bitmap bm = Bitmap.createBitmap(mainLayout.getDrawingCache());
            mainLayout.setDrawingCacheEnabled(false);
            DisplayMetrics displaymetrics = new DisplayMetrics();
            // Fills displaymetrics with the current display size; widthPixels is the full screen
            // width in pixels, and it is passed to the dialog.
            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int width = displaymetrics.widthPixels;
            Dialog dialog = new CapturedImageDialog(this,
                    this,
                    width,
                    bm,
                    text,
                    true);
            // create() builds the dialog's content before show() displays it.
            dialog.create();
            dialog.show();
        } catch (Exception e) {
            // Any failure, including a null mainLayout when this runs before onCreate, is only
            // printed, and no dialog is shown.
            e.printStackTrace();
        }
    }
}
