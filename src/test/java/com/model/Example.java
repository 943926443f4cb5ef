/*
 * Stores one Region, Pricing, Order and IoT in a single transaction, clears the persistence
 * context, then loads each back by its generated id and prints it. Boundary and prices travel
 * through the JSON converters on the way in and out, so the printed objects show what the database
 * returned.
 */
package com.model;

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

public class Example {

    public static void main(String[] args) {
        EntityManagerFactory factory = Persistence.createEntityManagerFactory("model");
        EntityManager em = factory.createEntityManager();

        // Four corners of a rectangle, longitude 121.50 to 121.56 and latitude 25.03 to 25.08,
        // written to one column as a JSON array.
        Region region = new Region.Builder()
                .uuid("region-1")
                .boundary(List.of(new LngLat(121.50f, 25.03f), new LngLat(121.56f, 25.03f),
                        new LngLat(121.56f, 25.08f), new LngLat(121.50f, 25.08f)))
                .discount(new BigDecimal("0.80"))
                .category(RegionCategory.LOW_SPEED)
                .status(RegionStatus.ACTIVE)
                .cityId(1L)
                .priceId(1L)
                .build();
        Pricing pricing = new Pricing.Builder()
                .uuid("pricing-1")
                .partnerId(1L)
                .initialPrice(new BigDecimal("10.00"))
                .currency(Currency.TWD)
                .prices(List.of(new Price(PriceUnit.MINUTES, new BigDecimal("2.50")),
                        new Price(PriceUnit.HOURS, new BigDecimal("120.00"))))
                .minutesOfDailyMemberShip(60L)
                .build();
        Order order = new Order.Builder()
                .uuid("order-1")
                .startTime(ZonedDateTime.now().truncatedTo(ChronoUnit.MICROS))
                .startLat(25.04f)
                .startLng(121.52f)
                .cost(new BigDecimal("35.00"))
                .currency(Currency.TWD)
                .vehicleUuid("vehicle-1")
                .userUuid("user-1")
                .status(OrderStatus.PROCESSING)
                .build();
        IoT ioT = new IoT.Builder()
                .uuid("iot-1")
                .comId("com-1")
                .comMethod(CommunicationMethod.LORA)
                .supplierId(1L)
                .regionId(1L)
                .build();

        em.getTransaction().begin();
        em.persist(region);
        em.persist(pricing);
        em.persist(order);
        em.persist(ioT);
        em.getTransaction().commit();
        // Detaches every instance, so the finds below query the database instead of returning the
        // objects just persisted.
        em.clear();

        // The ids are read after commit, when the IDENTITY inserts have run and filled them in.
        System.out.println(em.find(Region.class, region.getId()));
        System.out.println(em.find(Pricing.class, pricing.getId()));
        System.out.println(em.find(Order.class, order.getId()));
        System.out.println(em.find(IoT.class, ioT.getId()));

        // The manager closes before the factory that created it.
        em.close();
        factory.close();
    }
}
