/*
 * Tests that DatabaseHelper turns server JSON arrays and objects into stored categories, products,
 * carts and languages, and that its queries and deletes return or remove the expected records.
 * Each test first hands the singleton a new Realm, so nothing saved by one test is read by
 * another. Save methods report through a callback, which the tests collect into a list. Products
 * are linked to categories through id_category_default, so categories must be saved before the
 * products that point at them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * DatabaseHelper over the in-memory store: saves from server JSON, queries and deletes.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    private DatabaseHelper db;
    private Context ctx;

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
        // The helper is a shared singleton, so the store must be replaced after getInstance and
        // before any save.
        db = DatabaseHelper.getInstance();
        db.setRealm(new Realm());
    }

    private static JsonArray array(String json) {
        return new JsonParser().parse(json).getAsJsonArray();
    }

    /**
     * Fails unless the callback ran exactly once, then returns the one value it delivered. Calls
     * that pass a null callback are not checked this way.
     */
    private static <T> T saved(List<T> holder) {
        assertEquals("callback calls", 1, holder.size());
        return holder.get(0);
    }

    @Test
    public void productsFromListFeedsKeepOrderFlagsAndOtherMemberships() {
        db.saveCategories(null, array("[{id:7,id_parent:0,name:'Shoes',position:1}]"), null);
        List<List<Product>> result = new ArrayList<>();
        // Product 3 comes first although it has the highest id, so the saved list must follow feed
        // order rather than id order.
        db.saveProducts(ctx, array("[{id:3,name:'C',id_category_default:7},{id:1,name:'A'},{id:2,name:'B'}]"),
                ProductTag.SPECIAL_OFFER, result::add);

        List<Product> offers = saved(result);
        assertEquals(3, offers.get(0).getIdValue());
        assertEquals(1, offers.get(1).getIdValue());
        assertEquals(2, offers.get(2).getIdValue());
        for (int i = 0; i < 3; i++) {
            assertTrue(offers.get(i).isSpecialOfferValue());
            // The special-offer weight is the product's index in the feed: 0, 1 and 2 for ids 3, 1
            // and 2.
            assertEquals(i, offers.get(i).getSpecialOfferWeightValue());
            assertFalse(offers.get(i).isNewProductValue());
        }
        // Only product 3 has id_category_default, pointing at category 7 saved above, so only it
        // gets a category.
        assertEquals(1, offers.get(0).getCategoriesValue().size());

        // Product 3 shows up again as a new product: its special-offer flag, weight and category stay.
        result.clear();
        // In this feed product 3 is at index 1, so its new-product weight is 1. Its name is
        // replaced by C2, while the special-offer weight 0 from the first feed must stay.
        db.saveProducts(ctx, array("[{id:5,name:'E'},{id:3,name:'C2'}]"), ProductTag.NEW_PRODUCT, result::add);
        Product again = saved(result).get(1);
        assertEquals("C2", again.getNameValue());
        assertTrue(again.isNewProductValue());
        assertEquals(1, again.getNewProductWeightValue());
        assertTrue(again.isSpecialOfferValue());
        assertEquals(0, again.getSpecialOfferWeightValue());
        assertEquals(7, again.getCategoriesValue().get(0).getIdValue());
        assertEquals(1, again.getCategoriesValue().size());
    }

    @Test
    public void categoriesComeBackWithTheirChildren() {
        List<Boolean> ok = new ArrayList<>();
        // The children are given as Second (position 2) then First (position 1), so the expected
        // order First, Second shows that children are sorted by position.
        db.saveCategories(null, array("[{id:1,id_parent:0,name:'Root',position:1,categories:["
                + "{id:2,id_parent:1,name:'Second',position:2},{id:3,id_parent:1,name:'First',position:1}]},"
                + "{id:10,id_parent:0,name:'Other',position:2}]"), ok::add);

        assertTrue(saved(ok));
        assertEquals("Root", db.getCategory(1).getNameValue());
        List<Category> children = db.getChildCategories(1);
        assertEquals(2, children.size());
        assertEquals("First", children.get(0).getNameValue());
        assertEquals("Second", children.get(1).getNameValue());
        assertEquals(2, db.getSubCategories(1).size());
        // Category 10 has no nested categories, so it must return an empty list rather than null.
        assertEquals(0, db.getChildCategories(10).size());
    }

    @Test
    public void cartIsStoredWithItsProducts() {
        JsonObject json = new JsonParser().parse("{id:40,id_guest:0,total:'12.00',products:["
                + "{id:1,name:'A',quantity:2},{id:2,name:'B',quantity:1}],cart_rules:[]}").getAsJsonObject();
        List<Cart> result = new ArrayList<>();
        db.saveCart(ctx, json, result::add);

        Cart cart = saved(result);
        assertEquals(40, cart.getIdValue());
        assertEquals(2, cart.getProductList().size());
        assertEquals("B", cart.getProductList().get(1).getName());
        // getCart reads the stored cart, not the callback value: the first product's quantity 2
        // must survive the save.
        assertEquals(2, db.getCart().getProductList().get(0).getQuantity());

        db.clearCarts();
        // After clearCarts no cart remains, so getCart returns null.
        assertNull(db.getCart());
    }

    @Test
    public void languagesAreLoadedAndListed() {
        List<List<Language>> result = new ArrayList<>();
        // The feed lists id_lang 2 before id_lang 1. The list keeps feed order, while
        // getLanguage(1) looks the language up by id_lang and not by position.
        db.loadLanguages(ctx, array("[{id_lang:2,name:'Italiano',iso_code:'it'},{id_lang:1,name:'English',iso_code:'en'}]"),
                result::add);

        List<Language> languages = saved(result);
        assertEquals("Italiano", languages.get(0).getName());
        assertEquals("English", languages.get(1).getName());
        assertEquals(2, db.getLanguages().size());
        assertEquals("en", db.getLanguage(1).getIsoCode());

        db.clearLanguages();
        assertEquals(0, db.getLanguages().size());
    }

    @Test
    public void deleteRemovesWhatItNamesAndNothingElse() {
        db.saveCategories(null, array("[{id:1,id_parent:0,name:'Root',categories:[{id:2,id_parent:1,name:'Child'}]},"
                + "{id:10,id_parent:0,name:'Other'}]"), null);
        db.saveProducts(ctx, array("[{id:5,name:'P',id_category_default:10}]"), ProductTag.IN_SHOWCASE, null);
        // This list is taken before the delete. The check below expects it to drop to zero, so it
        // follows later changes instead of being a snapshot.
        List<Category> children = db.getChildCategories(1);
        assertEquals(1, children.size());

        // Deleting category 1 must also remove its nested category 2, but must leave category 10
        // untouched.
        db.deleteCategory(1);

        assertNull(db.getCategory(1));
        assertNull(db.getCategory(2));
        assertEquals(0, children.size());
        assertNotNull(db.getCategory(10));
        assertEquals(10, db.getCategory(10).getIdValue());
        List<List<Product>> products = new ArrayList<>();
        // Sending only id 5 must keep the showcase flag from the earlier IN_SHOWCASE save. That
        // flag was set on a product whose category, 10, was not deleted.
        db.addProduct(ctx, new JsonParser().parse("{id:5}").getAsJsonObject(), products::add);
        assertTrue(saved(products).get(0).isShowcaseValue());
    }
}
