/*
 * Loads PNG images from resources under "/engine/images/". It first tries the subfolder named
 * after the width of the logo size AppSettings chose, then the folder without a size. Loaded
 * images are held through weak references in a static table, so an image no longer used elsewhere
 * can be collected and is loaded again on its next request. Nothing is loaded until AppSettings
 * reports STATE_INITIALIZED.
 */
package com.velnemex.store;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;

import unnamed.AdditiveSetup3;
import unnamed.Translations;

public final class ImageCache {
	
	public static final int languageCount = Translations.getLanguageCount();
	private static ImageCache instance = null;

    private static Hashtable cache = new Hashtable(100);

	/**
	 * The instance is used only to supply a class for resource lookups.
	 */
	private static ImageCache getInstance() {
		if(instance == null) {
			instance = new ImageCache();
		}
		return instance;
	}
	
    public static Image loadImage(String name) {
        return loadCachedImage(name, null);
    }

    private static Image loadCachedImage(String name, String s1) {
    	Image image = null;
    	
    	// check the state
		AppSettings settings = AppSettings.getInstance();
		// Before initialization bestSize is not final, so null is returned and nothing is cached.
		if(settings.getState() != AppSettings.STATE_INITIALIZED) {
            return null;
        }

        // construct the key & hashtable entry
        String key = name + '@' + "engine";
        WeakReference element = (WeakReference) cache.get(key);
        if(element != null) {
            image = (Image) element.get();
        }

        // did we find the image?
        if(element == null || image == null) {
            // nope, build image path
            StringBuffer sb = new StringBuffer();
            InputStream in = null;
            try {
                // try to load sized image
                AdditiveSetup3 bestSize = settings.getBestSize();
                buildImagePath(sb, "engine", name, bestSize);
                in = MIDletBridge.getResourceAsStream(
                		ImageCache.getInstance().getClass(), sb.toString());
            } catch(Exception e) {

            }

            // did we find a sized image?
            if(in == null) {
                // nothing found, try loading unsized image
                sb.setLength(0);
                buildImagePath(sb, "engine", name, null);
                String imagePath = sb.toString();
                in = MIDletBridge.getResourceAsStream(
                		ImageCache.getInstance().getClass(), imagePath);
                if(in == null) {
                    GameEngine.getInstance().showError("Couldn't open image file: " + imagePath, null);
                }
            }

            // try to load the image
            try {
                image = Image.createImage(in);
                if(image == null) {
                    throw new NullPointerException();
                }
            } catch(Exception e) {
                GameEngine.getInstance().showError("Couldn't load image: " + name, e);
            } finally {
                // close the input stream
                if (in != null) {
                    try {
                        in.close();
                    } catch(Exception e) {

                    }
                }
            }
            // cache the successfully loaded image
            if(image != null) {
                // Failed loads are not cached, so the next call tries again and reports the error
                // again.
                cache.put(key, new WeakReference(image));
            }
        }
        return image;
    }

    /**
     * Only the width of the size becomes part of the path; a null size leaves out the size folder.
     */
    public static final void buildImagePath(StringBuffer sb, String path, String fileName,
            AdditiveSetup3 optimalSize) {
        sb.append('/').append(path).append('/').append("images/");
        if(optimalSize != null) {
            sb.append(optimalSize.width).append('/');
        }
        sb.append(fileName).append(".png");
    }
}
