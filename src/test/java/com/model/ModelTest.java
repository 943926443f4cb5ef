/*
 * Round-trip tests of the entity mappings against the persistence unit named model. One factory
 * serves the whole class while each test gets a fresh EntityManager; the persist helper commits
 * and then clears, so every later find reads the row from the database and equals compares that
 * copy with the built object. Other tests check the timestamp callbacks, a malformed JSON column
 * and a null price list.
 */
package com.model;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.model.converter.exceptions.JsonConverterException;
import com.model.enums.CommunicationMethod;
import com.model.enums.Currency;
import com.model.enums.OrderStatus;
import com.model.enums.PriceUnit;
import com.model.enums.RegionCategory;
import com.model.enums.RegionStatus;

import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.PersistenceException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ModelTest {

    private static EntityManagerFactory factory;
    private EntityManager em;

    @BeforeAll
    static void open() {
        factory = Persistence.createEntityManagerFactory("model");
    }

    @AfterAll
    static void close() {
        factory.close();
    }

    @BeforeEach
    void begin() {
        em = factory.createEntityManager();
    }

    @AfterEach
    void end() {
        em.close();
    }

    private void persist(Object entity) {
        em.getTransaction().begin();
        em.persist(entity);
        em.getTransaction().commit();
        // Without the clear, find would hand back the same instance and every assertEquals would
        // compare an object with itself.
        em.clear();
    }

    private static ZonedDateTime now() {
        // Microsecond precision matches the entity callbacks, so times built here can equal the
        // ones loaded back.
        return ZonedDateTime.now().truncatedTo(ChronoUnit.MICROS);
    }

    private static Region region() {
        return new Region.Builder()
                .uuid("region-1")
                .boundary(List.of(new LngLat(121.5f, 25.03f), new LngLat(121.56f, 25.03f), new LngLat(121.56f, 25.08f)))
                .discount(new BigDecimal("0.80"))
                .category(RegionCategory.NO_PARKING)
                .status(RegionStatus.ACTIVE)
                .cityId(1L)
                .priceId(2L)
                .build();
    }

    @Test
    void orderAndIoTLoadBackWithEveryColumn() {
        // Every builder field shown here is set, including the end point and graphUrl, so the
        // round trip covers them.
        Order order = new Order.Builder()
                .uuid("order-1")
                .startTime(now().minusMinutes(30))
                .startLat(25.04f)
                .startLng(121.52f)
                .endTime(now())
                .endLat(25.05f)
                .endLng(121.53f)
                .cost(new BigDecimal("35.50"))
                .currency(Currency.USD)
                .graphUrl("https://example.com/graph/1")
                .vehicleUuid("vehicle-1")
                .userUuid("user-1")
                .status(OrderStatus.SUCCEEDED)
                .build();
        IoT ioT = new IoT.Builder()
                .uuid("iot-1")
                .comId("com-1")
                .comMethod(CommunicationMethod._4G)
                .supplierId(3L)
                .regionId(4L)
                .purchaseId(5L)
                .build();
        persist(order);
        persist(ioT);

        assertEquals(order, em.find(Order.class, order.getId()));
        assertEquals(ioT, em.find(IoT.class, ioT.getId()));
    }

    @Test
    void createdAtIsKeptAndUpdatedAtMovesOnUpdate() throws InterruptedException {
        // Built without uuid, so the insert must accept a null uuid.
        IoT ioT = new IoT.Builder().comId("com-2").comMethod(CommunicationMethod.SIGFOX).supplierId(1L).build();
        persist(ioT);
        assertNotNull(ioT.getCreatedAt());
        assertEquals(ioT.getCreatedAt(), ioT.getUpdatedAt());

        // The pause lets the clock pass the first stamp, so the update's stamp is strictly later
        // even at microsecond precision.
        Thread.sleep(5);
        em.getTransaction().begin();
        IoT loaded = em.find(IoT.class, ioT.getId());
        // Changing a managed entity makes the commit flush an update, which fires onUpdate; with
        // no change there would be no new stamp.
        loaded.setComId("com-3");
        em.getTransaction().commit();
        em.clear();

        IoT updated = em.find(IoT.class, ioT.getId());
        assertEquals(ioT.getCreatedAt(), updated.getCreatedAt());
        assertTrue(updated.getUpdatedAt().isAfter(ioT.getUpdatedAt()));
        // The stamp set on the managed instance is the one stored.
        assertEquals(loaded.getUpdatedAt(), updated.getUpdatedAt());
    }

    @Test
    void regionLoadsBackWithItsBoundary() {
        Region region = region();
        persist(region);

        assertEquals(region, em.find(Region.class, region.getId()));
    }

    @Test
    void boundaryThatIsNotJsonFailsOnLoad() {
        Region region = region();
        persist(region);
        em.getTransaction().begin();
        // The native update bypasses the converter and writes text that Jackson cannot parse; the
        // earlier clear ensures the find below reads it.
        em.createNativeQuery("update regions set boundary = 'not json' where id = " + region.getId()).executeUpdate();
        em.getTransaction().commit();

        PersistenceException e = assertThrows(PersistenceException.class, () -> em.find(Region.class, region.getId()));
        // The provider wraps the converter's exception directly, and that in turn keeps the
        // Jackson parse error as its cause.
        JsonConverterException cause = assertInstanceOf(JsonConverterException.class, e.getCause());
        assertInstanceOf(JsonProcessingException.class, cause.getCause());
    }

    @Test
    void pricingLoadsBackWithItsPrices() {
        Pricing pricing = new Pricing.Builder()
                .uuid("pricing-1")
                .partnerId(1L)
                .initialPrice(new BigDecimal("10.00"))
                .currency(Currency.EUR)
                .prices(List.of(new Price(PriceUnit.MINUTES, new BigDecimal("2.5")), new Price(PriceUnit.DAYS, new BigDecimal("300"))))
                .minutesOfDailyMemberShip(90L)
                .build();
        persist(pricing);

        Pricing loaded = em.find(Pricing.class, pricing.getId());
        assertEquals(pricing, loaded);
        assertEquals(90L, loaded.getMinutesOfDailyMemberShip());
    }

    @Test
    void pricingWithoutPricesLoadsBackNull() {
        // No prices set, so the converter writes null and reads null back, not an empty list.
        Pricing pricing = new Pricing.Builder().partnerId(2L).currency(Currency.TWD).build();
        persist(pricing);

        assertNull(em.find(Pricing.class, pricing.getId()).getPrices());
    }

    @Test
    void priceUnitMinutes() {
        assertEquals(60, PriceUnit.HOURS.minutes());
    }
}
