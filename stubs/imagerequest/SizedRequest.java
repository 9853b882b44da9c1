// Stand-in for Glide's SingleRequest as a size callback (not served under this name); only the members the kept code calls.
package imagerequest;

import imagetarget.SizeReadyCallback;

public interface SizedRequest extends SizeReadyCallback {
}
