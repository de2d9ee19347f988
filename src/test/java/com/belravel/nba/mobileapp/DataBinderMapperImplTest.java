/*
 * Tests the app's generated data binding mapper. The first test inflates each layout in LAYOUTS
 * through DataBindingUtil, expecting its exact binding class bound to the root, and maps the tag
 * "layout/<name>_0" back to the id. The second checks how getDataBinder treats missing, mismatched
 * and unknown tags. The third checks that BR names round-trip and that the mapper's dependencies
 * come in a fixed order.
 */
package com.belravel.nba.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belravel.nba.mobileapp.databinding.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
  /**
   * Rows of layout id and expected binding class; only these 26 layouts are checked.
   */
  private static final Object[][] LAYOUTS = {
      {R.layout.activity_onboarding, ActivityOnboardingBindingImpl.class},
      {R.layout.basic_player_header_view, BasicPlayerHeaderViewBindingImpl.class},
      {R.layout.basic_player_view, BasicPlayerViewBindingImpl.class},
      {R.layout.card_event_h1, CardEventH1BindingImpl.class},
      {R.layout.card_event_h2, CardEventH2BindingImpl.class},
      {R.layout.card_event_h7, CardEventH7BindingImpl.class},
      {R.layout.card_media_a1, CardMediaA1BindingImpl.class},
      {R.layout.card_media_b1, CardMediaB1BindingImpl.class},
      {R.layout.card_media_b12, CardMediaB12BindingImpl.class},
      {R.layout.card_media_b13, CardMediaB13BindingImpl.class},
      {R.layout.card_media_b14, CardMediaB14BindingImpl.class},
      {R.layout.card_media_b15, CardMediaB15BindingImpl.class},
      {R.layout.card_media_b16, CardMediaB16BindingImpl.class},
      {R.layout.card_media_b17, CardMediaB17BindingImpl.class},
      {R.layout.card_media_b2, CardMediaB2BindingImpl.class},
      {R.layout.card_media_b23, CardMediaB23BindingImpl.class},
      {R.layout.card_media_b24, CardMediaB24BindingImpl.class},
      {R.layout.card_media_b4, CardMediaB4BindingImpl.class},
      {R.layout.card_media_b6, CardMediaB6BindingImpl.class},
      {R.layout.card_media_b7, CardMediaB7BindingImpl.class},
      {R.layout.card_media_nfl_a3, CardMediaNflA3BindingImpl.class},
      {R.layout.card_stats_e8, CardStatsE8BindingImpl.class},
      {R.layout.fragment_onboarding_page, FragmentOnboardingPageBindingImpl.class},
      {R.layout.media_carousel_card, MediaCarouselCardBindingImpl.class},
      {R.layout.push_media_activity, PushMediaActivityBindingImpl.class},
      {R.layout.stm_hub_cards_header, StmHubCardsHeaderBindingImpl.class},
  };

  private final Context context = RuntimeEnvironment.getApplication();
  private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

  @Test
  public void everyLayoutInflatesToItsBindingAndItsTagMapsBack() {
    LayoutInflater inflater = LayoutInflater.from(context);
    for (Object[] row : LAYOUTS) {
      int id = (Integer) row[0];
      ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
      // Exact class match, so a subclass or another variant of the binding fails.
      assertEquals(row[1], binding.getClass());
      // The binding must be registered on its root so that getBinding finds this same instance.
      assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
      // For R.layout.card_event_h1 this builds layout/card_event_h1_0.
      String tag = "layout/" + context.getResources().getResourceEntryName(id) + "_0";
      assertEquals(id, mapper.getLayoutId(tag));
    }
    // Null and unknown tags give 0, not an exception.
    assertEquals(0, mapper.getLayoutId(null));
    assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
  }

  @Test
  public void getDataBinderChecksTagsOfKnownLayoutsOnly() {
    View view = new View(context);
    // A known layout id with an untagged view throws with this exact message.
    assertEquals("view must have a tag", assertThrows(RuntimeException.class,
        () -> mapper.getDataBinder(null, view, R.layout.card_event_h1)).getMessage());
    // Id 0 matches no layout, so null comes back without looking at the tag.
    assertNull(mapper.getDataBinder(null, view, 0));
    view.setTag("layout/card_event_h2_0");
    // A tag naming card_event_h2 does not fit card_event_h1.
    assertThrows(IllegalArgumentException.class,
        () -> mapper.getDataBinder(null, view, R.layout.card_event_h1));
    // The array overload gives null for a null array, an empty one, and even a view tagged for the
    // requested layout.
    assertNull(mapper.getDataBinder(null, (View[]) null, R.layout.card_event_h2));
    assertNull(mapper.getDataBinder(null, new View[0], R.layout.card_event_h2));
    assertNull(mapper.getDataBinder(null, new View[] {view}, R.layout.card_event_h2));
  }

  @Test
  public void brIdsAndDependencies() throws Exception {
    for (Field field : BR.class.getFields()) {
      // Each public BR field's int value must map back to the field's name.
      assertEquals(field.getName(), mapper.convertBrIdToString(field.getInt(null)));
    }
    // The field count is an id that no field is expected to have, and it must give null.
    assertNull(mapper.convertBrIdToString(BR.class.getFields().length));
    List<Class<?>> dependencies = new ArrayList<>();
    for (DataBinderMapper dependency : mapper.collectDependencies()) {
      dependencies.add(dependency.getClass());
    }
    // Exactly these two mappers, in this order; list equality checks the order.
    assertEquals(Arrays.asList(
        androidx.databinding.library.baseAdapters.DataBinderMapperImpl.class,
        com.belrelia.app.DataBinderMapperImpl.class), dependencies);
  }
}
