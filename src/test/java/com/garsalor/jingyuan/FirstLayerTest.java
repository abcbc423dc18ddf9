/*
 * Checks three paths of the app, with the singletons reset before each test. The first is the
 * first UDP packet the control client sends to a car. The second is how a server CarInfo JSON is
 * stored into the SPUtils settings. The third is that a language stored through MultiLanguageUtil
 * is the locale read back.
 */
package com.garsalor.jingyuan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.garsalor.jingyuan.bean.CarInfo;
import com.garsalor.jingyuan.rocker.ControlUDPClient;
import com.garsalor.jingyuan.tools.DriveTool;
import com.garsalor.jingyuan.utils.ByteUtil;
import com.garsalor.jingyuan.utils.MultiLanguageUtil;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.SignatureUtil;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.util.Arrays;
import java.util.Locale;

/** The first layer as the drive screens use it: the control link, the car settings, the language. */
@RunWith(RobolectricTestRunner.class)
public class FirstLayerTest {

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
    }

    @Test
    public void controlClientSendsSignedHeaderToTheCar() throws Exception {
        String uuid = "0123456789abcdef0123456789abcdef";
        // Port 0 lets the system choose a free port; the 5 s timeout makes receive fail instead of
        // hanging if the client sends nothing.
        try (DatagramSocket car = new DatagramSocket(0)) {
            car.setSoTimeout(5000);
            ControlUDPClient client = new ControlUDPClient();
            client.init("127.0.0.1", String.valueOf(car.getLocalPort()), uuid);
            DatagramPacket p = new DatagramPacket(new byte[256], 256);
            car.receive(p);
            client.stop();
            client.close();
            byte[] d = Arrays.copyOf(p.getData(), p.getLength());
            // The 35 bytes are 6 for "wintop", 16 from the uuid's 32 hex digits, one byte of value
            // 1, eight "0" characters, a 2-character random part and a 2-character key.
            assertEquals(35, d.length);
            assertEquals("wintop", new String(d, 0, 6));
            assertArrayEquals(ByteUtil.hexToBytes(uuid), Arrays.copyOfRange(d, 6, 22));
            assertEquals(1, d[22]);
            assertEquals("00000000", new String(d, 23, 8));
            String random = new String(d, 31, 2);
            // The expected key is rebuilt from the packet's own random part: the first two hex
            // characters of the MD5 of "any", that random part and "wintop".
            String key = SignatureUtil.getMd5Value("any" + random + "wintop").substring(0, 2);
            assertEquals(key, new String(d, 33, 2));
        }
    }

    @Test
    public void carInfoFromTheServerBecomesTheClientsSettings() {
        String json = "{\"battery_series\":\"3\",\"transfer_server\":{\"control_server_ip\":\"127.0.0.1\","
                + "\"control_server_port\":\"7001\",\"control_uuid\":\"aa-bb\",\"video_front_server_ip\":\"127.0.0.2\","
                + "\"video_front_server_port\":\"7002\",\"video_front_uuid\":\"cc\",\"video_back_uuid_switch\":\"on\"},"
                + "\"control_config_custom\":{\"pwm\":\"20000\",\"move_high_value_default\":\"1600\"}}";
        // saveCarControl stores values from the nested transfer_server and control_config_custom
        // objects and from the top level; the asserts below show which key ends up in which
        // setting.
        DriveTool.saveCarControl(new Gson().fromJson(json, CarInfo.class));
        SPUtils sp = SPUtils.getInstance();
        assertEquals("127.0.0.1", sp.getcontroll_ip());
        assertEquals("7001", sp.getcontroll_port());
        assertEquals("aa-bb", sp.getcontroll_uuid());
        assertEquals("127.0.0.2", sp.getvideo_ip());
        assertEquals("7002", sp.getvideo_port());
        // The string "on" for video_back_uuid_switch is read back as boolean true,
        // move_high_value_default comes back as channel_03, and battery_series comes back as
        // DC_NUM.
        assertEquals(true, sp.getvideo_back_uuid_switch());
        assertEquals("1600", sp.getchannel_03());
        assertEquals("3", sp.getDC_NUM());
    }

    @Test
    public void languageStoredThroughSettingsIsTheOneApplied() {
        MultiLanguageUtil.updateLanguage(ApplicationProvider.getApplicationContext(),
                MultiLanguageUtil.LANGUAGE_CHINESE_SIMPLIFIED);
        assertEquals(Locale.SIMPLIFIED_CHINESE,
                MultiLanguageUtil.getLanguageLocale(ApplicationProvider.getApplicationContext()));
    }
}
