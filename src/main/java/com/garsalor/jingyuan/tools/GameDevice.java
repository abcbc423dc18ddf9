/*
 * Holds the shared controller state and turns external gamepad input into app commands. It
 * identifies the controller model from "vendor:product" hex ids. Key and motion events become
 * named commands posted on the "JOYSTICK_KEY" event bus, or injected D-pad and back presses.
 * onGenericMotionEvent writes the steering and throttle values. handleWheelMessage compares them
 * with the last reported values and posts STEERING or THROTTLE when they change enough. All state
 * is static, so every caller in the process shares one controller.
 */
package com.garsalor.jingyuan.tools;

import android.app.Instrumentation;
import android.hardware.usb.UsbDevice;
import android.os.Build;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garsalor.jingyuan.app.AppExecutors;

public class GameDevice {
    private static final String TAG = "GameDevice";

    /**
     * Ids use the lowercase, zero-padded "vvvv:pppp" form that getInputDeviceId and getUsbDeviceId
     * produce, so they are matched by exact string comparison.
     */
    public static final String ControllerIdG29 = "046d:c24f";
    public static final String ControllerIdG27 = "046d:c29b";
    public static final String ControllerIdT150 = "044f:b66d";
    public static final String ControllerIdTGT = "044f:b681";
    public static final String ControllerIdPS5 = "054c:0ce6";

    public enum ControllerType {
        SteeringWheel, WirelessGamepad, WiredGamepad, Transmitter, PCAssistant,
    }


    public enum ControllerName {
        g29, g27, t150, gamepad, transmitter, pcAssistant,

    }


    /**
     * This stays empty until setCurWheelId is called. With the SteeringWheel type and no known id,
     * getControllerName returns null.
     */
    private static String curWheelId = "";
    private static ControllerType curControllerType = ControllerType.SteeringWheel;

    private static float steering = 0;
    private static float clutch = 0;
    private static float throttle = 0;
    private static float brake = 0;
    /**
     * getSteering multiplies the raw steering by this gain; a gain of 1 leaves it unchanged.
     */
    private static float steeringGain = 1f;

    /**
     * These are the values handleWheelMessage last reported, and they change only when a new
     * report is posted.
     */
    private static float lastSteering = 0;
    private static float lastThrottle = 0;

    private static long lastGameControlTime = 0;

    public static final int timeOutOfControl = 2 * 1000;



    /**
     * This restores the input values, gain and timestamp. It does not reset the controller id and
     * type, or the trigger edge state in leftTriggerLOld and RightTriggerLOld.
     */
    public static void reset() {
        GameDevice.steering = 0.f;
        GameDevice.clutch = 0.f;
        GameDevice.throttle = 0.f;
        GameDevice.brake = 0.f;
        GameDevice.steeringGain = 1.f;
        GameDevice.lastSteering = 0.f;
        GameDevice.lastThrottle = 0.f;
        GameDevice.lastGameControlTime = 0;
    }


    public static void setCurWheelId(String wheelId) {
        curWheelId = wheelId;
    }

    public static void setCurControllerType(ControllerType controllerType) {
        curControllerType = controllerType;
    }

    /**
     * Returns null for a SteeringWheel whose id matches none of the known wheels, so callers must
     * handle null. The T150 and TGT ids both map to t150.
     */
    public static ControllerName getControllerName() {
        switch (curControllerType) {
            case SteeringWheel:
                if (ControllerIdG29.equals(curWheelId)) {
                    return ControllerName.g29;
                } else if (ControllerIdG27.equals(curWheelId)) {
                    return ControllerName.g27;
                } else if (ControllerIdT150.equals(curWheelId) || ControllerIdTGT.equals(curWheelId)) {
                    return ControllerName.t150;
                }
                break;
            case WirelessGamepad:
            case WiredGamepad:
                return ControllerName.gamepad;
            case Transmitter:
                return ControllerName.transmitter;
            case PCAssistant:
                return ControllerName.pcAssistant;
            default:
                break;
        }
        return null;
    }

    public static ControllerType getControllerType() {
        return curControllerType;
    }

    public static boolean isControllerTypeWheel() {
        return curControllerType == ControllerType.SteeringWheel;
    }

    /**
     * The result is clamped to [-1, 1] after the gain. For example, 0.8 × 1.5 = 1.2 becomes 1.0,
     * and -0.6 × 2 = -1.2 becomes -1.0.
     */
    public static float getSteering() {
        float res = GameDevice.steering * GameDevice.steeringGain;
        if (res > 1.f) {
            res = 1.f;
        } else if (res < -1.f) {
            res = -1.f;
        }
        return res;
    }

    public static void setSteering(float steering) {
        GameDevice.steering = steering;
    }

    public static float getClutch() {
        return clutch;
    }

    public static void setClutch(float clutch) {
        GameDevice.clutch = clutch;
    }

    public static float getThrottle() {
        return throttle;
    }

    public static void setThrottle(float throttle) {
        GameDevice.throttle = throttle;
    }

    public static float getBrake() {
        return brake;
    }

    public static void setBrake(float brake) {
        GameDevice.brake = brake;
    }

    public static float getTurnGain() {
        return steeringGain;
    }

    public static void setSteeringGain(float steeringGain) {
        GameDevice.steeringGain = steeringGain;
    }

    public static long getLastGameControlTime() {
        return lastGameControlTime;
    }

    public static void setLastGameControlTime(long lastGameControlTime) {
        GameDevice.lastGameControlTime = lastGameControlTime;
    }

    /**
     * Instrumentation.sendKeySync cannot run on the main thread, so the presses run on a worker
     * thread. A down event followed by an up event makes one full press. Exceptions are printed,
     * not passed to the caller.
     */
    public static void clickKey(int keycode) {
        AppExecutors.getInstance().workThread().execute(() -> {
            try {
                Instrumentation instrumentation = new Instrumentation();
                KeyEvent downEvent = new KeyEvent(KeyEvent.ACTION_DOWN, keycode);
                downEvent.setSource(InputDevice.SOURCE_DPAD);
                instrumentation.sendKeySync(downEvent);
                KeyEvent upEvent = new KeyEvent(KeyEvent.ACTION_UP, keycode);
                upEvent.setSource(InputDevice.SOURCE_DPAD);
                instrumentation.sendKeySync(upEvent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * The hex is padded to four digits: vendor 0x46d gives "46d", which becomes "046d", and with
     * product 0xc24f the result is "046d:c24f", equal to ControllerIdG29. A null device gives ":",
     * which matches no known id.
     */
    public static String getInputDeviceId(InputDevice inputDevice) {
        if (inputDevice == null) return ":";
        StringBuilder vid = new StringBuilder(Integer.toHexString(inputDevice.getVendorId()));
        StringBuilder pid = new StringBuilder(Integer.toHexString(inputDevice.getProductId()));
        while (vid.length() < 4) {
            vid.insert(0, "0");
        }
        while (pid.length() < 4) {
            pid.insert(0, "0");
        }
        return vid + ":" + pid;
    }

    /**
     * Both the gamepad and the joystick source bits must be set; a device reporting only one of
     * them is rejected.
     */
    public static boolean isGamepad(InputDevice inputDevice) {
        if (inputDevice == null) return false;
        final int source = inputDevice.getSources();
        return (source & InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD
                && (source & InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK;
    }

    /**
     * Builds the same format as getInputDeviceId, but has no null check.
     */
    public static String getUsbDeviceId(UsbDevice usbDevice) {
        StringBuilder vid = new StringBuilder(Integer.toHexString(usbDevice.getVendorId()));
        StringBuilder pid = new StringBuilder(Integer.toHexString(usbDevice.getProductId()));
        while (vid.length() < 4) {
            vid.insert(0, "0");
        }
        while (pid.length() < 4) {
            pid.insert(0, "0");
        }
        return vid + ":" + pid;
    }


    /**
     * Returns true when the key is consumed. Non-gamepad events return false so that normal key
     * handling continues.
     */
    public static boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (!isGamepad(event.getDevice())) {
            return false;
        }
        // Before Android 12 the PS5 controller reports its buttons with a shifted layout
        if (getInputDeviceId(event.getDevice()).equals(ControllerIdPS5) && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // In this layout, BUTTON_B confirms and BUTTON_C goes back, where other pads use A and
            // B.
            switch (keyCode) {
                case KeyEvent.KEYCODE_BUTTON_A:
                    LiveEventBus.get("JOYSTICK_KEY").post("SQUARE");
                    return true;
                case KeyEvent.KEYCODE_BUTTON_B:
                    GameDevice.clickKey(KeyEvent.KEYCODE_DPAD_CENTER);
                    return true;
                case KeyEvent.KEYCODE_BUTTON_C:
                    GameDevice.clickKey(KeyEvent.KEYCODE_BACK);
                    return true;
                case KeyEvent.KEYCODE_BUTTON_X:
                    LiveEventBus.get("JOYSTICK_KEY").post("TRIANGLE");
                    return true;
                case KeyEvent.KEYCODE_BUTTON_Y: {
                    LiveEventBus.get("JOYSTICK_KEY").post("SHIFT_LEFT");
                }
                return true;
                case KeyEvent.KEYCODE_BUTTON_Z: {
                    LiveEventBus.get("JOYSTICK_KEY").post("SHIFT_RIGHT");
                }
                return true;
                case KeyEvent.KEYCODE_BUTTON_L2: {
                    LiveEventBus.get("JOYSTICK_KEY").post("SELECT");
                    return true;
                }
                case KeyEvent.KEYCODE_BUTTON_R2: {
                    LiveEventBus.get("JOYSTICK_KEY").post("START");
                    return true;
                }
                case KeyEvent.KEYCODE_BUTTON_START: {
                    LiveEventBus.get("JOYSTICK_KEY").post("R3");
                    return true;
                }
                case KeyEvent.KEYCODE_BUTTON_SELECT: {
                    LiveEventBus.get("JOYSTICK_KEY").post("L3");
                    return true;
                }
                default:
                    break;
            }
        } else {
            // Standard layout: A and B are turned into injected DPAD_CENTER and BACK presses, and
            // the other buttons post named commands.
            switch (keyCode) {
                case KeyEvent.KEYCODE_BUTTON_A:
                    GameDevice.clickKey(KeyEvent.KEYCODE_DPAD_CENTER);
                    return true;

                case KeyEvent.KEYCODE_BUTTON_B:
                    GameDevice.clickKey(KeyEvent.KEYCODE_BACK);
                    return true;

                case KeyEvent.KEYCODE_BUTTON_X:
                    LiveEventBus.get("JOYSTICK_KEY").post("SQUARE");
                    return true;
                case KeyEvent.KEYCODE_BUTTON_L1: {
                    LiveEventBus.get("JOYSTICK_KEY").post("SHIFT_LEFT");
                }
                return true;
                case KeyEvent.KEYCODE_BUTTON_R1: {
                    LiveEventBus.get("JOYSTICK_KEY").post("SHIFT_RIGHT");
                }
                return true;
                case KeyEvent.KEYCODE_BUTTON_Y:
                    LiveEventBus.get("JOYSTICK_KEY").post("TRIANGLE");
                    return true;
                case KeyEvent.KEYCODE_BUTTON_THUMBL: {
                    LiveEventBus.get("JOYSTICK_KEY").post("L3");
                    return true;
                }
                case KeyEvent.KEYCODE_BUTTON_THUMBR: {
                    LiveEventBus.get("JOYSTICK_KEY").post("R3");
                    return true;
                }
                case KeyEvent.KEYCODE_BUTTON_START: {
                    LiveEventBus.get("JOYSTICK_KEY").post("START");
                    return true;
                }
                case KeyEvent.KEYCODE_BUTTON_SELECT: {
                    LiveEventBus.get("JOYSTICK_KEY").post("SELECT");
                    return true;
                }
                default:
                    break;
            }
        }
        // This is reached only when the layout switch did not return. MODE or MEDIA_RECORD starts
        // talking with SPEAK_DOWN, which pairs with SPEAK_UP in onKeyUp.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BUTTON_MODE:
            case KeyEvent.KEYCODE_MEDIA_RECORD:
                LiveEventBus.get("JOYSTICK_KEY").post("SPEAK_DOWN");
                return true;
        }

        return false;
    }


    /**
     * Only the talk buttons have a meaning on release; every other released key returns false.
     */
    public static boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (!isGamepad(event.getDevice())) return false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BUTTON_MODE:
            case KeyEvent.KEYCODE_MEDIA_RECORD: {
                LiveEventBus.get("JOYSTICK_KEY").post("SPEAK_UP");
                return true;
            }
        }
        return false;
    }

    /**
     * Every gamepad motion event is consumed, because any event that passes the gamepad check
     * returns true.
     */
    public static boolean onGenericMotionEvent(MotionEvent event) {
        if (!isGamepad(event.getDevice())) return false;
        String deviceId = getInputDeviceId(event.getDevice());
        float AXIS_Y = event.getAxisValue(MotionEvent.AXIS_Y);
        float AXIS_Z = event.getAxisValue(MotionEvent.AXIS_Z);
        float AXIS_RX = event.getAxisValue(MotionEvent.AXIS_RX);
        float AXIS_RY = event.getAxisValue(MotionEvent.AXIS_RY);
        float AXIS_HAT_X = event.getAxisValue(MotionEvent.AXIS_HAT_X);
        float AXIS_HAT_Y = event.getAxisValue(MotionEvent.AXIS_HAT_Y);
        float AXIS_GAS = event.getAxisValue(MotionEvent.AXIS_GAS);
        float AXIS_BRAKE = event.getAxisValue(MotionEvent.AXIS_BRAKE);

        // Before Android 12 the PS5 controller reports its triggers on RX/RY
        if (deviceId.equals(ControllerIdPS5) && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // Edge detection: L2 or R2 is posted only when the trigger changes into exactly 1.0.
            // For example, a previous 0.6 and now 1 posts once, while 1 followed by 1 posts
            // nothing. A trigger that never reaches 1.0 never fires.
            if (leftTriggerLOld != 1 && AXIS_RX == 1) {
                LiveEventBus.get("JOYSTICK_KEY").post("L2");
            }
            if (RightTriggerLOld != 1 && AXIS_RY == 1) {
                LiveEventBus.get("JOYSTICK_KEY").post("R2");
            }
            leftTriggerLOld = AXIS_RX;
            RightTriggerLOld = AXIS_RY;
        } else {
            if (leftTriggerLOld != 1 && AXIS_BRAKE == 1) {
                LiveEventBus.get("JOYSTICK_KEY").post("L2");
            }
            if (RightTriggerLOld != 1 && AXIS_GAS == 1) {
                LiveEventBus.get("JOYSTICK_KEY").post("R2");
            }
            leftTriggerLOld = AXIS_BRAKE;
            RightTriggerLOld = AXIS_GAS;
        }

        // Dead zone: values strictly between -0.08 and 0.08 become 0. For example, 0.05 gives 0,
        // while 0.08 is kept.
        setSteering(AXIS_Z < .08f && -.08f < AXIS_Z ? 0 : AXIS_Z);
        // Y is negated, so pushing the stick up (negative Y) gives a positive throttle; Y = -0.5
        // gives a throttle of 0.5.
        setThrottle(0 - (AXIS_Y < .08f && -.08f < AXIS_Y ? 0 : AXIS_Y));


        // Each event injects at most one direction, with horizontal checked first. Any motion
        // event that arrives while the hat is still held, such as a stick move, injects another
        // press.
        if (AXIS_HAT_X == -1) {
            clickKey(KeyEvent.KEYCODE_DPAD_LEFT);
        } else if (AXIS_HAT_X == 1) {
            clickKey(KeyEvent.KEYCODE_DPAD_RIGHT);
        } else if (AXIS_HAT_Y == -1) {
            clickKey(KeyEvent.KEYCODE_DPAD_UP);
        } else if (AXIS_HAT_Y == 1) {
            clickKey(KeyEvent.KEYCODE_DPAD_DOWN);
        }
        return true;
    }


    /**
     * These hold the previous trigger values for edge detection. They start at 0 and are not
     * cleared by reset.
     */
    private static float leftTriggerLOld;
    private static float RightTriggerLOld;

    /**
     * The posted events carry only a name; listeners must read the values themselves. Steering
     * takes priority, so a throttle change in the same call waits for a later call. The last
     * values update only when a post happens, so slow drift builds up. For example, with a last
     * steering of 0, a change to 0.05 and then to 0.12 posts STEERING once and stores 0.12.
     */
    public static void handleWheelMessage() {

        float steeringValue = getSteering();
        float throttleValue = getThrottle();
        if (Math.abs(steeringValue - lastSteering) > 0.1) {
            lastSteering = steeringValue;
            LiveEventBus.get("JOYSTICK_KEY").post("STEERING");
        } else if (Math.abs(throttleValue - lastThrottle) > 0.1) {
            lastThrottle = throttleValue;
            LiveEventBus.get("JOYSTICK_KEY").post("THROTTLE");
        }
    }


}
