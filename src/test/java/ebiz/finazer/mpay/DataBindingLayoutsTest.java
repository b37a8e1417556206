/*
 * Robolectric tests that inflate, through DataBindingUtil, each layout listed in the generated
 * data binding mapper's lookup table. For each layout the test checks the generated binding class
 * it yields, runs its pending bindings with no variable set, and checks that every final view or
 * child-binding field is filled. A second test binds a micro loan model to its row layout and
 * checks that typing into the amount field writes the text back into the model. setUp builds one
 * themed activity, and both tests share its inflater and a FrameLayout parent.
 */
package ebiz.finazer.mpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.databinding.RdMicroLoanDetailItemBinding;
import ebiz.finazer.mpay.stock.responses.RDMicroLoanDetailR;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Inflates every layout the app's DataBinderMapperImpl names through DataBindingUtil, as the
 * screens do, so a wrong id, view class or binding tag in a layout shows up here.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {
  private AppCompatActivity activity;
  private LayoutInflater inflater;
  private FrameLayout parent;

  @Before
  public void setUp() {
    ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
    // The theme is set before setup() runs onCreate, so views inflated later resolve the app
    // theme's attributes.
    controller.get().setTheme(R.style.AppTheme);
    activity = controller.setup().get();
    inflater = activity.getLayoutInflater();
    // The parent only supplies layout params during inflation; each inflate passes attachToRoot
    // false, so nothing is ever added to it.
    parent = new FrameLayout(activity);
  }

  @Test
  public void everyMappedLayoutInflatesToItsBindingWithAllViews() throws Exception {
    // The mapper's own table: "layout/<name>_0" -> R.layout id, one entry per binding layout.
    Class<?> lookup = Class.forName("ebiz.finazer.mpay.DataBinderMapperImpl$InnerLayoutIdLookup");
    // sKeys is a static field of the nested lookup class, so it is read with a null receiver once
    // it has been made accessible.
    Field keys = lookup.getDeclaredField("sKeys");
    keys.setAccessible(true);
    @SuppressWarnings("unchecked")
    Map<String, Integer> layouts = (Map<String, Integer>) keys.get(null);
    // The count is fixed at 100, so adding or removing a binding layout fails here until the
    // number is changed to match.
    assertEquals(100, layouts.size());

    List<String> failures = new ArrayList<>();
    for (Map.Entry<String, Integer> e : layouts.entrySet()) {
      // The key loses its "layout/" prefix and its last two characters, for example
      // "layout/rd_micro_loan_detail_item_0" becomes "rd_micro_loan_detail_item".
      String name = e.getKey().substring("layout/".length(), e.getKey().length() - 2);
      try {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, e.getValue(), parent, false);
        // For that name, camel gives "RdMicroLoanDetailItem", so the expected class is
        // ebiz.finazer.mpay.databinding.RdMicroLoanDetailItemBindingImpl.
        String expected = "ebiz.finazer.mpay.databinding." + camel(name) + "BindingImpl";
        if (binding == null || !binding.getClass().getName().equals(expected)) {
          failures.add(name + ": got " + (binding == null ? null : binding.getClass().getName()));
          continue;
        }
        // Runs executeBindings with no variable set, as a screen does before it sets a model.
        binding.executePendingBindings();
        // getFields covers public fields, inherited ones included; a null final view field means
        // the binding names an id that the inflated layout did not supply.
        for (Field f : binding.getClass().getFields()) {
          boolean viewOrBinding = View.class.isAssignableFrom(f.getType())
              || ViewDataBinding.class.isAssignableFrom(f.getType());
          if (viewOrBinding && Modifier.isFinal(f.getModifiers()) && f.get(binding) == null) {
            failures.add(name + ": field " + f.getName() + " is null");
          }
        }
      } catch (Throwable t) {
        // Catching Throwable records one layout's failure and moves on to the next layout, so a
        // single run reports every broken layout at once.
        failures.add(name + ": " + t);
      }
    }
    assertTrue(String.join("\n", failures), failures.isEmpty());
  }

  @Test
  public void microLoanRowWritesTheTypedAmountBackIntoItsModel() {
    RdMicroLoanDetailItemBinding binding = DataBindingUtil.inflate(
        inflater, R.layout.rd_micro_loan_detail_item, parent, false);
    RDMicroLoanDetailR loan = new RDMicroLoanDetailR(7, 3, "Asha", 10000.0, 500.0, 0.0, "0.0");
    binding.setModel(loan);
    binding.executePendingBindings();
    assertEquals("Asha", binding.textViewClientName.getText().toString());
    assertEquals("0.0", binding.editTextAmount.getText().toString());

    // No executePendingBindings follows setText, so the test expects the two-way binding to update
    // the model as soon as the text changes.
    binding.editTextAmount.setText("1500");
    assertEquals("1500", loan.getAmount());
  }

  /**
   * Splits on underscores, upper-cases the first character of each part and keeps the rest as is;
   * empty parts from doubled or edge underscores are skipped, so "a__b" gives "AB".
   */
  private static String camel(String layout) {
    StringBuilder sb = new StringBuilder();
    for (String part : layout.split("_")) {
      if (!part.isEmpty()) {
        sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
    }
    return sb.toString();
  }
}
