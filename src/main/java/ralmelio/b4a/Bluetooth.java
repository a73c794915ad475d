/*
 * Exposes a Bluetooth controller from an external library to B4A code as an object with methods
 * and events. Initialize builds the controller and sets its app UUID. It also registers a listener
 * that turns each controller callback into a B4A event, raised from a different thread and only
 * when a matching sub exists. Every other method passes straight through to the controller
 * returned by getObject(). For that reason Initialize must run before any of them.
 */
package ralmelio.b4a;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import co.lujun.lmbluetoothsdk.BluetoothController;
import co.lujun.lmbluetoothsdk.base.BluetoothListener;

@BA.ShortName("Bluetooth")
@BA.Author("Sample Developer")
@BA.Version(1.06F)
public class Bluetooth extends AbsObjectWrapper<BluetoothController>{

    /**
     * STATE_ON, STATE_OFF and the two turning states are BluetoothAdapter's adapter states; the 0
     * to 6 values are a separate set.
     */
    public static final int STATE_ON = BluetoothAdapter.STATE_ON;
    public static final int STATE_OFF = BluetoothAdapter.STATE_OFF;
    public static final int STATE_LISTEN = 1;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;
    public static final int STATE_DISCONNECTED = 4;
    public static final int STATE_UNKNOWN = 5;
    public static final int STATE_GOT_CHARACTERISTICS = 6;
    public static final int STATE_NONE = 0;
    public static final int STATE_TURNING_ON = BluetoothAdapter.STATE_TURNING_ON;
    public static final int STATE_TURNING_OFF = BluetoothAdapter.STATE_TURNING_OFF;
    public static final String ACTION_DISCOVERY_STARTED = BluetoothAdapter.ACTION_DISCOVERY_STARTED;
    public static final String ACTION_DISCOVERY_FINISHED = BluetoothAdapter.ACTION_DISCOVERY_FINISHED;
    /**
     * Both fields are static, so every instance shares them. The latest Initialize call sets the
     * context and the event prefix that all registered listeners use.
     */
    private static BA mBA;
    private static String EvName;

    /**
     * For example, ev "BT" makes the device-found callback raise "bt_actiondevicefound".
     */
    public void Initialize(final BA ba, String ev){
        mBA = ba;
        EvName = ev;
        // The controller must be set here before the getObject() calls below. They would otherwise
        // have no controller to configure.
        setObject(BluetoothController.getInstance().build(ba.context));
        getObject().setAppUuid(BluetoothController.getInstance().getAppUuid());
        // Each callback checks subExists first, so an event with no handler is skipped rather than
        // raised. The arguments are passed in the order the controller supplies them.
        getObject().setBluetoothListener(new BluetoothListener() {
            @Override
            public void onActionStateChanged(int i, int i1) {
                if (mBA.subExists(getSubName("_ActionStateChanged"))) {
                    mBA.raiseEventFromDifferentThread(this, null, 0, getSubName("_ActionStateChanged"), true, new Object[]{i, i1});
                }
            }

            @Override
            public void onActionDiscoveryStateChanged(String s) {
                if (mBA.subExists(getSubName("_ActionDiscoveryStateChanged"))) {
                    mBA.raiseEventFromDifferentThread(this, null, 0, getSubName("_ActionDiscoveryStateChanged"), true, new Object[]{s});
                }
            }

            @Override
            public void onActionScanModeChanged(int i, int i1) {
                if (mBA.subExists(getSubName("_ActionScanModeChanged"))) {
                    mBA.raiseEventFromDifferentThread(this, null, 0, getSubName("_ActionScanModeChanged"), true, new Object[]{i, i1});
                }
            }

            @Override
            public void onBluetoothServiceStateChanged(int i) {
                if (mBA.subExists(getSubName("_BluetoothServiceStateChanged"))) {
                    mBA.raiseEventFromDifferentThread(this, null, 0, getSubName("_BluetoothServiceStateChanged"), true, new Object[]{i});
                }
            }

            @Override
            public void onActionDeviceFound(BluetoothDevice bluetoothDevice, short rssi) {
                if (mBA.subExists(getSubName("_ActionDeviceFound"))) {
                    // The handler receives the device address, the device name and the rssi as a
                    // short.
                    mBA.raiseEventFromDifferentThread(this, null, 0, getSubName("_ActionDeviceFound"), true, new Object[]{bluetoothDevice.getAddress(), bluetoothDevice.getName(), rssi});
                }
            }

            @Override
            public void onReadData(BluetoothDevice bluetoothDevice, byte[] bytes) {
                if (mBA.subExists(getSubName("_ReadData"))) {
                    // The handler receives the address and name of the sending device, followed by
                    // the raw bytes as received.
                    mBA.raiseEventFromDifferentThread(this, null, 0, getSubName("_ReadData"), true, new Object[]{bluetoothDevice.getAddress(), bluetoothDevice.getName(), bytes});
                }
            }
        });
    }

    public boolean TurnOn(){
        // Returns the controller's own result for the request to switch the adapter on.
        return getObject().openBluetooth();
    }

    public void TurnOff(){
        getObject().closeBluetooth();
    }

    public int getBluetoothState(){
        // The value comes from the controller. The adapter constants above (STATE_ON, STATE_OFF
        // and the turning states) are the ones to compare it with.
        return getObject().getBluetoothState();
    }

    public void StartAsServer(){
        getObject().startAsServer();
    }

    public boolean StartScan(){
        return getObject().startScan();
    }

    public boolean CancelScan(){
        return getObject().cancelScan();
    }

    public boolean Enabled(){
        return getObject().isEnabled();
    }

    public boolean Available(){
        return getObject().isAvailable();
    }

    public void Connect(String mData){
        // The string is handed to the controller unchanged, so its format is whatever connect
        // expects.
        getObject().connect(mData);
    }

    public void ReConnect(String mData){
        getObject().reConnect(mData);
    }

    public void Disconnect(){
        getObject().disconnect();
    }

    public void Release(){
        getObject().release();
    }

    public int getConnectionState(){
        // Returns the controller's connection state. This is not the adapter state given by
        // getBluetoothState.
        return getObject().getConnectionState();
    }

    public void Write(byte[] b){
        getObject().write(b);
    }

    /**
     * The duration is passed as-is, and the controller's boolean result is returned.
     */
    public boolean setDiscoverable(int duration){
        return getObject().setDiscoverable(duration);
    }

    public String getConnectedDeviceName(){
        // Both connected-device getters read the device object from the controller on every call,
        // so they reflect the connection at the moment of the call.
        return getObject().getConnectedDevice().getName();
    }

    public String getConnectedDeviceMacAddress(){
        return getObject().getConnectedDevice().getAddress();
    }

    private String getSubName(String name){
        // The prefix and the suffix are both lowercased with BA.cul. For example, EvName "MyBT"
        // with "_ReadData" gives "mybt_readdata", the single form used for both subExists and
        // raiseEventFromDifferentThread.
        return EvName.toLowerCase(BA.cul)+name.toLowerCase(BA.cul);
    }
}
