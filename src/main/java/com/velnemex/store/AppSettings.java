/*
 * Holds the application's settings and device measurements as one shared object. create() builds
 * it once and getInstance() returns it. initialize() measures the screen through two throwaway
 * canvases, picks a logo image size, restores stored values or defaults, and then sets the fonts
 * and the static layout sizes and colors on Element. Stored values go through writeSettings() and
 * readSettings(), which must keep the same field order, into the first record of the "velnemex"
 * record store. save() writes them, and shutdown() saves before returning to the uninitialized
 * state.
 */
package com.velnemex.store;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

import org.microemu.MIDletBridge;

import unnamed.AdditiveSetup3;
import unnamed.VisibilityListener;
import unnamed.ColorUtil;
import unnamed.Translations;
import unnamed.Element;

/**
 * Settings singleton. It is made once by create(), filled by initialize(), and persisted as a
 * single record in the "velnemex" record store.
 */
public final class AppSettings {
	
    /**
     * Candidate logo sizes, largest first; initialize() probes them in this order and stops at the
     * first image that exists and fits, so this order decides which size wins.
     */
    private static AdditiveSetup3[] imageSizes = new AdditiveSetup3[]{
        new AdditiveSetup3(600, 800),
        new AdditiveSetup3(480, 640),
        new AdditiveSetup3(360, 480),
        new AdditiveSetup3(300, 400),
        new AdditiveSetup3(240, 320),
        new AdditiveSetup3(176, 220)
    };

    private static String buildName = "android" + "";

    static {
        // names built here are not used
        new StringBuffer("velnemex_").append(buildName).toString();
        new StringBuffer("velnemex_").append("android").toString();
    }

    public static final int level = 3;

	/**
	 * Set only by create(); getInstance() throws an Error while it is still null.
	 */
	private static AppSettings instance = null;
	public static final int STATE_UNINITIALIZED = 0;
	public static final int STATE_INITIALIZED = 2;
    public final String version;
    private String locale;
    private Font fontSmall;
    private Font fontBold;
    private Font fontPlain;
    private Font fontLabel;
    private Font fontTitle;
    private Font fontLarge;
    private String skin;
    private String platformName;
    /**
     * Volatile so that a change made by initialize() or shutdown() on one thread is seen by
     * others, such as ImageCache checking for STATE_INITIALIZED before it loads anything.
     */
    private volatile int state;
    private GameEngine midlet;
    private int mode;
    private int leftSoftKey;
    private int rightSoftKey;
    private int altKey;
    private int clearKey;
    private int selectKey;
    /**
     * Index i holds the device code for digit key i, which mapKey() relies on; the stored record
     * writes its length before its elements, so any length round-trips.
     */
    private int[] numericKeys;
    private boolean softKeysFound;
    /**
     * True only after reset() supplied defaults; restoreFromStore() sets it false only when a
     * stored record was read successfully.
     */
    private boolean fresh;
    private boolean fullScreen;
	private boolean skipHint;
    private int launchCount;
    private int language;
    private boolean keypadVisible;
    /**
     * Measured with a windowed canvas, while canvasSize comes from a full-screen one; the Element
     * sizes use screenSize and the logo search uses canvasSize.
     */
    private AdditiveSetup3 screenSize = new AdditiveSetup3();
    private AdditiveSetup3 canvasSize = new AdditiveSetup3();
    private boolean hasPointerEvents;
    private HistoryList history;
    /**
     * Created by the first addListener() call, so it stays null until someone registers.
     */
    private Vector listeners = null;
    /**
     * Read and changed only while synchronized on this; true while one save() call is writing, so
     * an overlapping call skips its write.
     */
    private boolean saving = false;
    /**
     * Stays null until initialize() finds an existing logo; once set, a later initialize() skips
     * the search.
     */
    private AdditiveSetup3 bestSize = null;
    /**
     * True only when the chosen bestSize passed fits() for the full-screen canvas; when false,
     * bestSize, if set, is the smallest size whose logo exists.
     */
    private boolean sizeFound = false;

	/**
	 * The state starts uninitialized so that initialize() will run; the stored record uses its own
	 * fixed "1.6" tag rather than this MIDlet version.
	 */
	private AppSettings(GameEngine midlet) {
        this.midlet = midlet;
        midlet.getDisplay();
        state = STATE_UNINITIALIZED;
        version = midlet.getMidlet().getAppProperty("MIDlet-Version");
    }
	
    public static AppSettings getInstance() {
        if(instance == null)
            throw new Error();
        return instance;
    }
    
    /**
     * Loads the first stored record into the fields and then takes one of three outcomes. With no
     * store or no record, reset() supplies defaults. With a record that could not be read,
     * GameEngine.reloadData() is called and reset() is not. A successful read marks the settings
     * as not fresh. This must run after history, hasPointerEvents and locale are set, because
     * readSettings() and reset() use them.
     */
    private void restoreFromStore() {
        boolean recordFound = false;
        boolean settingsRead = false;
        RecordStore recordStore = null;
        DataInputStream dataInputStream = null;
        try {
            recordStore = RecordStore.openRecordStore("velnemex", false);
            RecordEnumeration e = recordStore.enumerateRecords(null, null, false);
            // Only the first record is read; no comparator is given, so the record store decides
            // which record comes first.
            if(e.hasNextElement()) {
                // construct a DataInputStream
                dataInputStream = new DataInputStream(new ByteArrayInputStream(e.nextRecord()));
                // read data
                readSettings(dataInputStream);
                recordFound = true;
                settingsRead = true;
            }

            // delete other records if they exist
            try {
                // Records after the first are removed so that save() finds a single record to
                // overwrite; failures while deleting are ignored and do not affect the read.
                while(e.hasNextElement()) {
                    int id = e.nextRecordId();
                    recordStore.deleteRecord(id);
                }
            } catch(Exception ignored) {

            }
        } catch(RecordStoreNotFoundException e) {
            // no settings stored yet
        } catch(Throwable e) {
            // stored settings could not be read
            recordFound = true;
        } finally {
            if(dataInputStream != null) {
                try {
                    dataInputStream.close();
                } catch(IOException e) {

                }
            }
            if(recordStore != null) {
                try {
                    recordStore.closeRecordStore();
                } catch(RecordStoreException e) {

                }
            }
        }
        // On a first launch no store exists, both flags stay false, and reset() runs. A record
        // with another version tag makes readSettings() throw, which sets only recordFound and
        // takes the reloadData() branch. launchCount is then incremented in every case; reset()
        // does not clear it, so a first launch goes from the default 0 to 1.
        if(!recordFound) {
            // nothing was read - reset defaults
            reset();
        } else if(!settingsRead) {
            GameEngine.getInstance();
            GameEngine.reloadData();
        } else {
            fresh = false;
        }

        // increase launch count
        launchCount++;
    }

    /**
     * Must be called once before any getInstance() call; a second call throws an Error instead of
     * replacing the instance.
     */
    public static AppSettings create(GameEngine midlet) {
        if(instance != null)
            throw new Error();
        instance = new AppSettings(midlet);
        return instance;
    }

    /**
     * The field order must match writeSettings() exactly, because the record holds no field names.
     * A version tag other than "1.6" throws IOException before any field is changed. The numeric
     * key count is read first and sizes the array, so a record written with ten digit keys
     * restores ten.
     */
    private void readSettings(DataInputStream dataInputStream) throws IOException {
        // read version
        String recordVersion = dataInputStream.readUTF();
        if(recordVersion.compareTo("1.6") != 0) {
            throw new IOException("settings versions in file and current are" 
                    + " different; file: " + recordVersion
                    + ", current: 1.6");
        }
        // read the data
        skin = dataInputStream.readUTF();
        mode = dataInputStream.readInt();
        leftSoftKey = dataInputStream.readInt();
        rightSoftKey = dataInputStream.readInt();
        altKey = dataInputStream.readInt();
        clearKey = dataInputStream.readInt();
        selectKey = dataInputStream.readInt();
        numericKeys = new int[dataInputStream.readInt()];
        for(int i = 0; i < numericKeys.length; i++) {
            numericKeys[i] = dataInputStream.readInt();
        }
        softKeysFound = dataInputStream.readBoolean();
        keypadVisible = dataInputStream.readBoolean();
        language = dataInputStream.readInt();
        fullScreen = dataInputStream.readBoolean();
        skipHint = dataInputStream.readBoolean();
        launchCount = dataInputStream.readInt();
        history.read(dataInputStream);
    }

    /**
     * Writes the version tag, then the fields in the order readSettings() expects, ending with the
     * history. A field added here must be read at the same position there, or every later field of
     * the record would be read from the wrong bytes.
     */
    private void writeSettings(DataOutputStream dataOutputStream) throws IOException {
        // write version
        dataOutputStream.writeUTF("1.6");
        // write data
        dataOutputStream.writeUTF(skin);
        dataOutputStream.writeInt(mode);
        dataOutputStream.writeInt(leftSoftKey);
        dataOutputStream.writeInt(rightSoftKey);
        dataOutputStream.writeInt(altKey);
        dataOutputStream.writeInt(clearKey);
        dataOutputStream.writeInt(selectKey);
        dataOutputStream.writeInt(numericKeys.length);
        for(int i = 0; i < numericKeys.length; i++) {
            dataOutputStream.writeInt(numericKeys[i]);
        }
        dataOutputStream.writeBoolean(softKeysFound);
        dataOutputStream.writeBoolean(keypadVisible);
        dataOutputStream.writeInt(language);
        dataOutputStream.writeBoolean(fullScreen);
        dataOutputStream.writeBoolean(skipHint);
        dataOutputStream.writeInt(launchCount);
        history.write(dataOutputStream);
        dataOutputStream.flush();
    }

	public final int getMode() {
		return mode;
	}

	public final boolean hasSoftKeys() {
		return softKeysFound;
	}

    /**
     * Maps configured keys to logical codes: left soft 200, right soft 201, alt 202, clear 203, select
     * 204. numericKeys[i] maps to KEY_NUM0 + i; for example, index 3 gives KEY_NUM3. Any other
     * code passes through unchanged. The named-key checks run first, so a code also listed in
     * numericKeys maps to its named-key value.
     */
    public final int mapKey(int keyCodeIn) {
        int keyCodeOut = keyCodeIn;
        if(keyCodeIn == leftSoftKey) {
            keyCodeOut = 200;
        } else if(keyCodeIn == rightSoftKey) {
            keyCodeOut = 201;
        } else if(keyCodeIn == altKey) {
            keyCodeOut = 202;
        } else if(keyCodeIn == clearKey) {
            keyCodeOut = 203;
        } else if(keyCodeIn == selectKey) {
            keyCodeOut = 204;
        } else {
            // The first matching index wins, so if two indexes hold the same code, the lower digit
            // is produced.
            for(int i = 0; i < numericKeys.length; i++) {
                if(numericKeys[i] == keyCodeIn) {
                    keyCodeOut = Canvas.KEY_NUM0 + i;
                    break;
                }
            }
        }
        return keyCodeOut;
    }

	/**
	 * Listeners get onVisibilityChanged() only when the value actually changes.
	 */
	public final void setKeypadVisible(boolean v) {
		// Setting the current value again does nothing, so repeated calls notify no one.
		if (v != keypadVisible) {
			keypadVisible = v;
			if (listeners != null && listeners.size() > 0) {
				// Listeners run in the order they were added, on the caller's thread.
				for (int i = 0; i < listeners.size(); i++) {
					((VisibilityListener) listeners.elementAt(i)).onVisibilityChanged();
				}
			}
		}
	}

    /**
     * Runs the setup only while the state is uninitialized and then returns true; any other call
     * returns false and changes nothing. The order of steps matters. Canvas sizes come first for
     * the logo search. hasPointerEvents and locale are set before restoreFromStore() because
     * reset() needs them. history is created before restoring so it can be read. The stored
     * language is applied after restoring. fontPlain and fontTitle are set before the Element
     * sizes that use their heights.
     */
    public final boolean initialize() {
        boolean result = false;
        if(state != STATE_UNINITIALIZED) {
            result = false;
        } else {
            // get canvas sizes, etc.
            Canvas sc = new WindowedCanvas(this);
            screenSize.width = sc.getWidth();
            screenSize.height = sc.getHeight();
            Canvas cf = new FullscreenCanvas(this);
            canvasSize.width = cf.getWidth();
            canvasSize.height = cf.getHeight();
            cf.isDoubleBuffered();
            cf.hasRepeatEvents();
            hasPointerEvents = cf.hasPointerEvents();

            // find the largest logo image that fits the canvas
            if(bestSize == null) {
                for(int i = 0; i < imageSizes.length; i++) {
                    AdditiveSetup3 test = imageSizes[i];

                    // try to load image of that supposed size
                    boolean isOk = false;
                    StringBuffer sb = new StringBuffer();
                    InputStream in = null;
                    try {
                        // Only whether the stream opens is checked; the image is not decoded here.
                        ImageCache.buildImagePath(sb, "engine", "logo", test);
                        in = MIDletBridge.getResourceAsStream(
                        		getInstance().getClass(), sb.toString());
                        if(in != null) {
                            isOk = true;
                        }
                    } catch(Exception e) {

                    } finally {
                        if(in != null) {
                            try {
                                in.close();
                            } catch(Exception e) {

                            }
                        }
                    }
                    if(isOk) {
                        bestSize = test;
                        if (bestSize.fits(canvasSize.width, canvasSize.height)) {
                            sizeFound = true;
                            break;
                        }
                    }
                }
            }

            // get configuration & locale
            System.getProperty("microedition.configuration").toLowerCase();
            // The lowercase locale is kept for reset(), which derives the default language from
            // it.
            locale = System.getProperty("microedition.locale").toLowerCase();

            // get platform name
            platformName = System.getProperty("microedition.platform").toLowerCase();

            // get encoding
            System.getProperty("microedition.encoding").toLowerCase();

            // get file IO API version
            System.getProperty("microedition.io.file.FileConnection.version");

            // get file seperator
            System.getProperty("file.separator");

            // android specific stuff
            try {
                // Failures here, including a missing or non-numeric dpi property, are swallowed so
                // that initialize() continues.
                System.getProperty("android.build.manufacturer");
                System.getProperty("android.build.model");
                Integer.parseInt(System.getProperty("android.display.dpi"));
            } catch(Throwable e) {
                // not really interested in what went wrong, so no printStackTrace
            }
            
            // check jar size
            String jarSize = midlet.getMidlet().getAppProperty("MIDlet-Jar-Size");
            if(jarSize != null) {
                try {
                    int jarSizeInt = Integer.parseInt(jarSize);
                    jarSizeInt /= 1024;
                    String finalStr = Integer.toString(jarSizeInt) + "KB";
                } catch(Exception e) {
                    // do nothing
                }
            }

            // create history
            history = new HistoryList();

            // restore from store
            restoreFromStore();

            // apply locale
            GameEngine.applyLanguages(language, language);

            // setup fonts
            Font defaultFont = Font.getDefaultFont();
            // These fonts must be set here because fontPlain and fontTitle heights feed the
            // Element sizes below.
            fontSmall = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
            fontBold = Font.getFont(defaultFont.getFace(), Font.STYLE_BOLD, Font.SIZE_MEDIUM);
            fontPlain = Font.getFont(defaultFont.getFace(), Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
            Font.getFont(Font.FONT_INPUT_TEXT);
            fontLabel = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL);
            fontTitle = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL);
            fontLarge = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);

            // setup widget unit dimensions
            int size = (screenSize.width + screenSize.height) / 2;
            // The base size averages the windowed width and height. For a 240x320 screen it is
            // 280, giving unitSmall 1, unitLarge 2, innerPad 2, outerPad 4 and gapWidth 4. The
            // max(1, …) keeps units at least one pixel on small screens: for size 150, 150/200 is
            // 0, which becomes 1.
            Element.unitSmall = Math.max(1, size / 200);
            Element.unitLarge = Math.max(1, size / 100);
            Element.innerPad = Element.unitSmall * 2;
            Element.outerPad = Element.unitLarge * 2;
            // In the 240x320 example with a 16-pixel plain font, rowHeight is 16 + 2 + 4 = 22.
            Element.rowHeight = fontPlain.getHeight() + Element.innerPad + Element.outerPad;
            Element.borderWidth = 2;
            Element.gapWidth = size / 60;
            Element.minHeight = Math.max(1, fontTitle.getHeight() / 4);
            Element.thinHeight = Math.max(1, fontTitle.getHeight() / 3);
            Element.cornerRadius = 5;
            Element.shadowOffset = 5;
            // The colors are written once into Element's static fields. Some pass through
            // ColorUtil.toRgb and others through ColorUtil.fromRgb. colorPrimary and
            // colorSecondary copy values assigned above, so they must stay after them.
            Element.colorBase = ColorUtil.toRgb(0xffffffff); // white
            Element.colorAccent = ColorUtil.toRgb(0xff57c476);
            Element.colorDark = ColorUtil.toRgb(0xff000000); // black
            Element.colorDarkest = ColorUtil.toRgb(0xff000000); // black
            Element.colorSelect = ColorUtil.toRgb(0xff002f0d);
            Element.colorHighlight = ColorUtil.toRgb(0xffef3e00);
            Element.listTextColor = ColorUtil.toRgb(0xff000000); // black
            Element.listFocusTextColor = ColorUtil.toRgb(0xffffffff); // white
            Element.listHighlightTop = ColorUtil.toRgb(0xffef3e00);
            Element.listHighlightBottom = ColorUtil.toRgb(0xff982700);
            Element.colorShade = ColorUtil.fromRgb(0xff0a7228);
            Element.colorTint = ColorUtil.fromRgb(0xff002f0d);
            Element.colorBackdrop = ColorUtil.fromRgb(0x9957c476);
            Element.colorMask = ColorUtil.fromRgb(0xcc0e5322);
            Element.menuTextColor = ColorUtil.toRgb(0xffffffff); // white
            Element.menuFocusTextColor = ColorUtil.toRgb(0xffffffff); // white
            Element.menuHighlightTop = ColorUtil.toRgb(0xffef3e00);
            Element.menuHighlightBottom = ColorUtil.toRgb(0xff982700);
            Element.colorLight = ColorUtil.toRgb(0xffffffff); // white
            Element.colorLightAlt = ColorUtil.toRgb(0xffffffff); // white
            Element.colorBlack = ColorUtil.toRgb(0xff000000); // black
            Element.colorMuted = ColorUtil.fromRgb(0xffef3e00);
            Element.colorMutedAlt = ColorUtil.fromRgb(0xff982700);
            Element.colorPrimary = Element.colorBackdrop;
            Element.colorSecondary = Element.colorShade;
            Element.colorSurface = ColorUtil.toRgb(0xffffffff); // white
            Element.colorEdge = ColorUtil.toRgb(0xff002f0d);
            Element.colorDisabled = ColorUtil.toRgb(0xffcccccc); // light grey
            // Slot 0 reuses colorDark, so it must be assigned after colorDark.
            Element.tagColors[0] = Element.colorDark;
            Element.tagColors[1] = ColorUtil.toRgb(0xffff0000);
            Element.tagColors[2] = ColorUtil.toRgb(0xff00bb00);
            Element.tagColors[3] = ColorUtil.toRgb(0xff0000ee);

            // The state changes only after every field and Element value is set, so ImageCache
            // sees STATE_INITIALIZED only once bestSize is final.
            state = STATE_INITIALIZED;
            result = true;
        }
        return result;
    }

    /**
     * Returns false without adding when an equal listener is already registered, so each listener
     * is notified once per change.
     */
    public final boolean addListener(VisibilityListener listener) {
        boolean added = false;
        if(listeners == null) {
            listeners = new Vector(1);
        }
        if(!listeners.contains(listener)) {
        	listeners.addElement(listener);
            added = true;
        }
        return added;
    }

    /**
     * Saves only when initialized, then returns to STATE_UNINITIALIZED so that a later
     * initialize() runs again.
     */
    public final void shutdown() {
        if(state != STATE_UNINITIALIZED) {
            save();
            state = STATE_UNINITIALIZED;
        }
    }

	public final void setLanguage(int c) {
		language = c;
	}

    public final void setSkipHint(boolean skip) {
        skipHint = skip;
    }

    /**
     * Returns false when no listener was ever added or this one is not registered.
     */
    public final boolean removeListener( VisibilityListener listener ) {
        return listeners != null ? listeners.removeElement(listener) : false;
    }

	/**
	 * Defaults come from PlatformInfo. keypadVisible defaults to pointer support and the language comes
	 * from the locale, so initialize() must set hasPointerEvents and locale before calling this.
	 */
	public final void reset() {
		PlatformInfo info = PlatformInfo.getInstance();
		skin = info.platform;
		mode = info.offset;
		leftSoftKey = info.leftSoftKey;
		rightSoftKey = info.rightSoftKey;
		altKey = info.altKey;
		clearKey = info.clearKey;
		selectKey = info.selectKey;
		numericKeys = info.numericKeys;
		softKeysFound = info.softKeysFound;
		keypadVisible = hasPointerEvents;
		fresh = true;
		fullScreen = false;
		skipHint = false;
		language = Translations.findLanguageIndex(locale);
		// history must already exist, which initialize() ensures by creating it before
		// restoreFromStore().
		history.clear();
	}

	/**
	 * Serializes the settings into a byte array first. It then overwrites the first record the
	 * store returns, or adds a record when the store is empty. A call made while another save is
	 * running returns without writing and without waiting. Any failure, including a store that
	 * cannot be opened, is shown through GameEngine.showErrorAlert(), and the saving flag is still
	 * cleared.
	 */
	public final void save() {
        boolean doSave = false;
        RecordStore recordStore = null;
        DataOutputStream dataOutputStream = null;
        try {
        	// enter critical section
            synchronized(this) {
                if(saving) {
                    doSave = false;
                } else {
                    saving = true;
                    doSave = true;
                }
            }
            // open record store
            if(doSave) {
            	// The store is created if missing, private to this MIDlet suite, and not writable
            	// by other suites.
            	recordStore = RecordStore.openRecordStore("velnemex", true, RecordStore.AUTHMODE_PRIVATE, false);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                dataOutputStream = new DataOutputStream(byteArrayOutputStream);
                writeSettings(dataOutputStream);
                byte[] b = byteArrayOutputStream.toByteArray();
                // find record to be replaced
                RecordEnumeration recordEnumeration = recordStore.enumerateRecords(null, null, true);
                if(recordEnumeration.numRecords() <= 0) {
                    // nothing found through enumeration - try to add new record
                    recordStore.addRecord(b, 0, b.length);
                } else {
                    if(recordEnumeration.hasNextElement()) {
                        // use this record
                        recordStore.setRecord(recordEnumeration.nextRecordId(), b, 0, b.length);
                    } else {
                        // nothing found through enumeration - try to add new record
                        recordStore.addRecord(b, 0, b.length);
                    }
                }
            }
        } catch(Throwable e) {
            GameEngine.getInstance().showErrorAlert(null, e);
        } finally {
        	// leave critical section
            synchronized(this) {
                // Only the call that set the flag clears it, so a skipped call cannot end another
                // call's save.
                if(doSave) {
                    saving = false;
                }
            }
            if(dataOutputStream != null) {
                try {
                    dataOutputStream.close();
                } catch(IOException e) {

                }
            }
            // close record store in case it was opened
            if(recordStore != null) {
                try {
                    recordStore.closeRecordStore();
                } catch(RecordStoreException e) {

                }
            }
        }
    }

	/**
	 * Null when no logo image exists; ImageCache then builds only the path without a size folder.
	 */
	public final AdditiveSetup3 getBestSize() {
		return bestSize;
	}


	public final boolean isSizeFound() {
		return sizeFound;
	}

	public final int getLanguage() {
		return language;
	}

	public final boolean isKeypadVisible() {
		return keypadVisible;
	}

	public final int getState() {
		return state;
	}

	public final boolean isFresh() {
	    return fresh;
	}

	public final boolean isFullScreen() {
	    return fullScreen;
	}

	public final boolean isSkipHint() {
	    return skipHint;
	}

	public final int getLaunchCount() {
	    return launchCount;
	}

	public final boolean hasPointerEvents() {
	    return hasPointerEvents;
	}

	/**
	 * Null until initialize() has run.
	 */
	public final HistoryList getHistory() {
		return history;
	}

	public final int getCanvasWidth() {
		return canvasSize.width;
	}

	public final int getCanvasHeight() {
		return canvasSize.height;
	}

	/**
	 * For example, a 240x320 canvas gives 320.
	 */
	public final int getMaxCanvasDimension() {
		return Math.max(canvasSize.width, canvasSize.height);
	}

	public final String getPlatformName() {
		return platformName;
	}
	
	public final Font getFontSmall() {
		return fontSmall;
	}

	public final Font getFontBold() {
		return fontBold;
	}

	public final Font getFontPlain() {
		return fontPlain;
	}

	public final Font getFontLabel() {
		return fontLabel;
	}

	public final Font getFontTitle() {
		return fontTitle;
	}

	public final Font getFontLarge() {
		return fontLarge;
	}

	public final String getSkin() {
		return skin;
	}
}
