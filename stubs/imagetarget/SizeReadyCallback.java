// Stand-in for Glide's SizeReadyCallback (not served under this name); only the members the kept code calls.
package imagetarget;

public interface SizeReadyCallback {
    void onSizeReady(int width, int height);
}
