package bitmap;

import android.content.res.Resources;

import engine.Resource;

/** A bitmap resource as a drawable for the given Resources: same size, recycled with it. */
public final class DrawableResource implements Resource {
    public final Resources resources;
    public final Resource bitmapResource;

    public DrawableResource(Resources resources, Resource bitmapResource) {
        this.resources = resources;
        this.bitmapResource = bitmapResource;
    }

    @Override
    public int getSize() {
        // The size is the bitmap resource's own; the wrapper adds nothing to it.
        return bitmapResource.getSize();
    }

    @Override
    public void recycle() {
        // This recycles the bitmap resource as well, so neither may be used afterwards.
        bitmapResource.recycle();
    }
}
