/*
 * Tracks the device's network type from Android connectivity broadcasts. The constructor stores
 * the listener, registers itself for CONNECTIVITY_ACTION and reads the state once. Each broadcast
 * re-reads the state through updateState, which maps the active network to a Type. The listener is
 * told only when the type changes. destroy() unregisters the receiver.
 */
package tv.velbedex.centrallog.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NetworkStateChecker extends BroadcastReceiver implements NetworkStateProvider {

    /**
     * Starts as disconnected. The constructor's first read compares against this, so a listener
     * passed to the constructor is called immediately if a network is already up.
     */
    @NotNull private Type networkType = Type.disconnected;
    @Nullable private NetworkTypeListener listener;

    public NetworkStateChecker(Context context) {
        this(context, null);
    }

    public NetworkStateChecker(Context context, @Nullable NetworkTypeListener listener) {
        this.listener = listener;

        context.registerReceiver(
                this,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        );

        updateState(context);
    }

    private void updateState(Context context) {
        NetworkInfo activeNetwork = ((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

        final Type oldNetworkType = networkType;

        // A missing active network and one that exists but is not connected both count as
        // disconnected.
        if (activeNetwork != null && activeNetwork.isConnected()) {
            switch (activeNetwork.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    networkType = Type.wifi;
                    break;
                case ConnectivityManager.TYPE_MOBILE:
                    networkType = Type.mobile;
                    break;
                case ConnectivityManager.TYPE_WIMAX:
                    networkType = Type.wimax;
                    break;
                case ConnectivityManager.TYPE_ETHERNET:
                    networkType = Type.wired;
                    break;
                case ConnectivityManager.TYPE_BLUETOOTH:
                    networkType = Type.bluetooth;
                    break;
                // Any connected type not listed above, for example a VPN, maps to other.
                default:
                    networkType = Type.other;
                    break;
            }
        } else {
            networkType = Type.disconnected;
        }

        // Repeated broadcasts that leave the type unchanged do not reach the listener.
        if (listener != null && oldNetworkType != networkType) {
            listener.onNetworkTypeChanged(networkType);
        }
    }

    /**
     * Android removes a receiver from the context it was registered on, so pass the same context
     * given to the constructor.
     */
    public void destroy(Context context) {
        context.unregisterReceiver(this);
    }

    @Override
    @NotNull
    public Type getNetworkType() {
        return networkType;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        updateState(context);
    }

    public void setListener(@Nullable NetworkTypeListener listener) {
        this.listener = listener;
    }

    public enum Type {
        mobile,
        wifi,
        wimax,
        wired,
        bluetooth,
        other,
        disconnected
    }

    public interface NetworkTypeListener {
        void onNetworkTypeChanged(Type type);
    }
}
