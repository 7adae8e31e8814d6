package ads.revenue.reflection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** ObjectSearch walking plain objects of this test for a price. */
public class ObjectSearchTest {

    static final class Price {
        private final long micros;
        private final String currency;

        Price(long micros, String currency) {
            this.micros = micros;
            this.currency = currency;
        }
    }

    static final class Holder {
        private final Object inner;

        Holder(Object inner) {
            this.inner = inner;
        }
    }

    static final class Ad {
        private final Holder holder;
        private final String name = "ad";

        Ad(Holder holder) {
            this.holder = holder;
        }
    }

    private static RevenueReflectionRules rules(List<RevenueVerifiedPath> paths, String excludedRoot) {
        RevenueCandidate candidate = new RevenueCandidate(Price.class.getName(),
                Collections.singletonList("micros"), Collections.singletonList("currency"), null, null, null, null);
        return new RevenueReflectionRules("1.0", Collections.singletonList(ObjectSearchTest.class.getName() + "$"),
                Collections.singletonList(candidate), Collections.emptySet(), Collections.emptyMap(),
                Collections.emptyMap(), paths,
                excludedRoot == null ? Collections.emptySet() : Collections.singleton(excludedRoot));
    }

    // A generous time budget, so a slow first reflective pass never ends a test with MAX_TIME.
    private static final RevenueInspectionLimits WIDE = new RevenueInspectionLimits(10, 256, 2048, 30_000_000_000L);

    private static ReflectionPriceResult search(Object root, RevenueInspectionLimits limits, RevenueReflectionRules rules) {
        ObjectSearch search = new ObjectSearch(limits == null ? WIDE : limits, System::nanoTime,
                FieldValueReaderKt.getFieldValueReader());
        return search.new Session(rules, new ArrayList<>()).search(Collections.singletonList(root));
    }

    @Test
    public void findsPriceTwoLevelsDown() {
        ReflectionPriceResult result = search(new Ad(new Holder(new Price(1_500_000L, "USD"))), null,
                rules(Collections.emptyList(), null));
        assertEquals(ReflectionPriceResult.Status.FOUND, result.status);
        assertEquals(1_500_000L, result.valueMicros);
        assertEquals("USD", result.currency);
        assertEquals(1.5, result.revenueUsd(), 1e-9);
    }

    @Test
    public void nonUsdPriceIsFoundWithoutUsdValue() {
        ReflectionPriceResult result = search(new Ad(new Holder(new Price(2_000_000L, "EUR"))), null,
                rules(Collections.emptyList(), null));
        assertEquals(ReflectionPriceResult.Status.FOUND, result.status);
        assertNull(result.revenueUsd());
    }

    @Test
    public void lowerCaseCurrencyIsRejected() {
        ReflectionPriceResult result = search(new Ad(new Holder(new Price(1L, "usd"))), null,
                rules(Collections.emptyList(), null));
        assertEquals(ReflectionPriceResult.Status.NOT_FOUND, result.status);
    }

    @Test
    public void priceBelowMaxDepthReportsLimit() {
        Ad ad = new Ad(new Holder(new Holder(new Price(1L, "USD"))));
        ReflectionPriceResult result = search(ad, new RevenueInspectionLimits(1, 256, 2048, 30_000_000_000L),
                rules(Collections.emptyList(), null));
        assertEquals(ReflectionPriceResult.Status.LIMIT_REACHED, result.status);
        assertEquals("MAX_DEPTH", result.error);
    }

    @Test
    public void fieldOperationLimitStopsSearch() {
        ReflectionPriceResult result = search(new Ad(new Holder(new Price(1L, "USD"))),
                new RevenueInspectionLimits(10, 256, 2, 30_000_000_000L), rules(Collections.emptyList(), null));
        assertEquals(ReflectionPriceResult.Status.LIMIT_REACHED, result.status);
        assertEquals("MAX_FIELDS", result.error);
    }

    @Test
    public void excludedRootTypeIsNotSearched() {
        ReflectionPriceResult result = search(new Ad(new Holder(new Price(1L, "USD"))), null,
                rules(Collections.emptyList(), Ad.class.getName()));
        assertEquals(ReflectionPriceResult.Status.NOT_FOUND, result.status);
        assertEquals("ROOT_TYPE_EXCLUDED", result.error);
    }

    @Test
    public void verifiedPathLeadsToPrice() {
        RevenueCandidate candidate = new RevenueCandidate(Price.class.getName(),
                Collections.singletonList("micros"), Collections.singletonList("currency"), null, null, null, null);
        RevenueVerifiedPath path = new RevenueVerifiedPath("test", Arrays.asList(
                new RevenuePathStep(Ad.class.getName(), Ad.class.getName(), "holder", Holder.class.getName(), Holder.class.getName()),
                new RevenuePathStep(Holder.class.getName(), Holder.class.getName(), "inner", Object.class.getName(), Price.class.getName())),
                null, candidate, null);
        RevenueReflectionRules rules = rules(Collections.singletonList(path), null);
        List<String> diagnostics = new ArrayList<>();
        ReflectionPriceResult result = new ObjectSearch(WIDE, System::nanoTime, FieldValueReaderKt.getFieldValueReader())
                .new Session(rules, diagnostics).search(Collections.singletonList(new Ad(new Holder(new Price(3_000_000L, "USD")))));
        assertEquals(ReflectionPriceResult.Status.FOUND, result.status);
        assertEquals(3_000_000L, result.valueMicros);
        assertTrue(diagnostics.toString(), diagnostics.contains("verified path found, path=test, sdkVersion=1.0, moduleVersion=null"));
    }
}
