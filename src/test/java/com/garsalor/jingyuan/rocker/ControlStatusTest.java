/*
 * Sets Vehicle to report 7.6 V and a stall value of 120. It then connects ControlUDPClient to the
 * control port and polls until a voltage arrives. Finally it checks the average voltage, the
 * battery percent derived from it, and the stall value.
 */
package com.garsalor.jingyuan.rocker;

import static org.junit.Assert.assertEquals;

import com.garsalor.jingyuan.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Vehicle;

/** The control link against the vehicle stand-in: what the car reports becomes the drive screen's battery. */
@RunWith(RobolectricTestRunner.class)
public class ControlStatusTest {

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
        Vehicle.start();
    }

    @After
    public void tearDown() {
        Vehicle.stop();
    }

    @Test
    public void statusFrameBecomesTheReportedVoltage() throws Exception {
        Vehicle.setStatus(7.6f, 120);
        ControlUDPClient client = new ControlUDPClient();
        client.init(Vehicle.host(), String.valueOf(Vehicle.controlPort()), "0123456789abcdef-0123456789abcdef");
        try {
            long end = System.currentTimeMillis() + 5000;
            // A negative average means no status frame has arrived yet. The loop polls every 20 ms
            // for up to 5 seconds.
            while (client.getAverageVoltage() < 0 && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
            assertEquals(7.6f, client.getAverageVoltage(), 0.001f);
            // two cells (the default): 6.4 V empty, 8.2 V full
            assertEquals(67, client.getPowerPercent(client.getAverageVoltage()));
            assertEquals(120, client.getCarStall());
        } finally {
            // Stop and close run in finally so the UDP link is released even when an assertion
            // fails.
            client.stop();
            client.close();
        }
    }
}
