package expr;

import android.graphics.Path;
import android.graphics.PathMeasure;

/**
 * Per-thread scratch values
 *
 */
public final class ScratchThreadLocal extends ThreadLocal
{
	public final int kind;
	
	public ScratchThreadLocal(int kind) {
		this.kind = kind;
	}

	/**
	 * Returns a new instance of the object, depending on what it will be used for
	 * @return Object The initial value
	 */
	@Override
	public final Object initialValue() {
		// Kinds 2 and 3 both create a separate Path per thread; any kind above 5 or below 0 starts
		// from a Long zero.
		switch (kind) {
			case 0:
				return new StringBuilder();
			case 1:
				return new PathMeasure();
			case 2:
				return new Path();
			case 3:
				return new Path();
			case 4:
				return new float[4];
			case 5:
				return Boolean.FALSE;
			default:
				return 0L;
		}
	}
	
}
