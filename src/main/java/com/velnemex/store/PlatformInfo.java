/*
 * Detects which handset platform the program runs on and derives the key codes it should treat as
 * soft, clear, alternate and select keys. The work happens in field initializers, which run in
 * textual order: the blank canvas is built first, the platform label is detected from a system
 * property, vendor-specific classes and key names, and each key finder then branches on that
 * label. A soft key finder that cannot identify its key falls back to a default code and raises
 * keyProbeFailed, which the constructor turns into softKeysFound. One lazily created instance is
 * shared.
 */
package com.velnemex.store;

import javax.microedition.lcdui.Canvas;

public final class PlatformInfo {
   private static PlatformInfo instance = null;
   // Field order matters: the probes below use canvas and may set keyProbeFailed.
   private boolean         keyProbeFailed = false;
   private boolean         unusedFlag = false;
   /**
    * Built before the probes because they read key names through it.
    */
   private final Canvas    canvas = new BlankCanvas(this);
   public final String     platform = this.detectPlatform();
   public final int        leftSoftKey = this.findLeftSoftKey();
   public final int        rightSoftKey = this.findRightSoftKey();
   public final int        clearKey = this.findClearKey();
   public final int        altKey = this.findAltKey();
   public final int        selectKey = this.findSelectKey();
   /**
    * Filled only for one platform label with ten character codes; empty for all others.
    */
   public final int[]      numericKeys = this.platform.equals("BlackBerry")?new int[]{'0', 'w', 'e', 'r', 's', 'd', 'f', 'z', 'x', 'c'}:new int[0];
   /**
    * True only when both soft key finders identified their key rather than falling back.
    */
   public final boolean    softKeysFound;
   public final int        offset;

   private PlatformInfo() {
      // keyProbeFailed's own initializer runs before the finders, so a true value set by either
      // finder survives to this point.
      if(this.keyProbeFailed) {
         this.softKeysFound = false;
      } else {
         this.softKeysFound = true;
      }

      // 100 when settings report a size was found, otherwise 0.
      this.offset = !AppSettings.getInstance().isSizeFound()?0:100;
   }

   public static PlatformInfo getInstance() {
      if(instance == null) {
         instance = new PlatformInfo();
      }

      return instance;
   }

   private String detectPlatform() {
      try {
         // Matches substrings of the lowercased platform name; if the name cannot be read, the
         // checks fall through to the class probes below.
         String prop = AppSettings.getInstance().getPlatformName().toLowerCase();
         if(prop.indexOf("nokia") != -1) {
            return "Nokia";
         }
         if(prop.indexOf("sonyericsson") != -1) {
            return "Sony Ericsson";
         }
         if(prop.indexOf("rim wireless handheld") != -1 || prop.indexOf("blackberry") != -1) {
            return "BlackBerry";
         }
         if(prop.indexOf("android") != -1) {
            return "Android";
         }
      } catch (Throwable exc) {
      }

      // A label is chosen when Class.forName finds a class that only a given vendor's runtime
      // provides.
      try {
         Class.forName("com.samsung.util.Vibration");
         return "Samsung";
      } catch (Throwable ex) {
         try {
            Class.forName("com.motorola.multimedia.Vibrator");
            return "Motorola";
         } catch (Throwable ex2) {
            try {
               Class.forName("com.motorola.graphics.j3d.Effect3D");
               return "Motorola";
            } catch (Throwable ex3) {
               try {
                  Class.forName("com.motorola.multimedia.Lighting");
                  return "Motorola";
               } catch (Throwable ex4) {
                  try {
                     Class.forName("com.motorola.multimedia.FunLight");
                     return "Motorola";
                  } catch (Throwable err) {
                     try {
                        // A later key code is tried only when reading the earlier name throws; a
                        // readable name without "SOFT" stops the key checks.
                        if(this.canvas.getKeyName(-21).toUpperCase().indexOf("SOFT") >= 0) {
                           return "Motorola";
                        }
                     } catch (Throwable ex5) {
                        try {
                           if(this.canvas.getKeyName(21).toUpperCase().indexOf("SOFT") >= 0) {
                              return "Motorola";
                           }
                        } catch (Throwable ex6) {
                           try {
                              if(this.canvas.getKeyName(-20).toUpperCase().indexOf("SOFT") >= 0) {
                                 return "Motorola";
                              }
                           } catch (Throwable th) {
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached when no earlier check matched; a last set of class probes, else "not defined".
      try {
         Class.forName("com.siemens.mp.io.File");
         return "Siemens";
      } catch (Throwable ex2) {
         try {
            Class.forName("mmpp.media.MediaPlayer");
            return "LG";
         } catch (Throwable ex3) {
            try {
               Class.forName("mmpp.phone.Phone");
               return "LG";
            } catch (Throwable ex4) {
               try {
                  Class.forName("mmpp.lang.MathFP");
                  return "LG";
               } catch (Throwable ex5) {
                  try {
                     Class.forName("mmpp.media.BackLight");
                     return "LG";
                  } catch (Throwable ex6) {
                     return "not defined";
                  }
               }
            }
         }
      }
   }

   private int findLeftSoftKey() {
      try {
         // For one label, names of three candidate codes are read; a code the canvas rejects
         // leaves its name empty.
         if(this.platform.equals("Motorola")) {
            String firstName = "";

            try {
               firstName = this.canvas.getKeyName(-21).toUpperCase();
            } catch (IllegalArgumentException ignored){

            }

            String secondName = "";

            try {
               secondName = this.canvas.getKeyName(21).toUpperCase();
            } catch (IllegalArgumentException ignored){

            }

            String thirdName = "";

            try {
               thirdName = this.canvas.getKeyName(-20).toUpperCase();
            } catch (IllegalArgumentException ignored){

            }

            // A name with "SOFT" and "1" wins over one with "SOFT" and "LEFT", and codes are tried
            // in the order -21, 21, -20.
            if(firstName.indexOf("SOFT") >= 0 && firstName.indexOf("1") >= 0) {
               return -21;
            }

            if(secondName.indexOf("SOFT") >= 0 && secondName.indexOf("1") >= 0) {
               return 21;
            }

            if(thirdName.indexOf("SOFT") >= 0 && thirdName.indexOf("1") >= 0) {
               return -20;
            }

            if(firstName.indexOf("SOFT") >= 0 && firstName.indexOf("LEFT") >= 0) {
               return -21;
            }

            if(secondName.indexOf("SOFT") >= 0 && secondName.indexOf("LEFT") >= 0) {
               return 21;
            }

            if(thirdName.indexOf("SOFT") >= 0 && thirdName.indexOf("LEFT") >= 0) {
               return -20;
            }
         } else if(this.platform.equals("Nokia")) {
            return -6;
         } else if(this.platform.equals("Samsung")) {
            return -6;
         } else {
            String keyName;
            int outer;
            if(this.platform.equals("Siemens")) {
               // Only code -1 is tried for this label; no match falls through to the fallback.
               keyName = this.canvas.getKeyName(-1).toUpperCase();
               if(keyName.indexOf("SOFT") >= 0) {
                  if(keyName.indexOf("1") >= 0) {
                     return -1;
                  }

                  if(keyName.indexOf("LEFT") >= 0) {
                     return -1;
                  }
               }
            } else if(this.platform.equals("Sony Ericsson")) {
               return -6;
            } else if(this.platform.equals("not defined")) {
               // Scan key codes for one whose name marks it as the left soft key.
               for(outer = -125; outer <= 125; ++outer) {
                  // Zero is skipped by stepping to 1; codes are scanned from -125 upward, so the
                  // lowest matching code wins, e.g. -6 named "SOFT1" beats 6.
                  if(outer == 0) {
                     ++outer;
                  }

                  try {
                     keyName = this.canvas.getKeyName(outer).toUpperCase();
                     if(keyName.indexOf("SOFT") >= 0) {
                        if(keyName.indexOf("1") >= 0) {
                           return outer;
                        }

                        if(keyName.indexOf("LEFT") >= 0) {
                           return outer;
                        }
                     }
                  } catch (Throwable ignored) {
                  }
               }

               // Returning -6 here does not mark the probe as failed, as long as the canvas gives
               // the code a non-empty name.
               if(this.canvas.getKeyName(-6).toUpperCase().length() > 0) {
                  return -6;
               }
            }
         }
      } catch (Throwable ignored) {
      }

      // Reached by every path that did not return, including any throwable from the probes.
      this.keyProbeFailed = true;
      return -6;
   }

   /**
    * Mirrors findLeftSoftKey with "2", "4" or "RIGHT" as the markers and -7 as the default code.
    */
   private int findRightSoftKey() {
      try {
         if(this.platform.equals("Motorola")) {
            String firstName = "";

            try {
               firstName = this.canvas.getKeyName(21).toUpperCase();
            } catch (IllegalArgumentException ignored){

            }

            String secondName = "";

            try {
               secondName = this.canvas.getKeyName(-22).toUpperCase();
            } catch (IllegalArgumentException ignored){

            }

            String thirdName = "";

            try {
               thirdName = this.canvas.getKeyName(22).toUpperCase();
            } catch (IllegalArgumentException ignored){

            }

            // Candidates are checked in the order second, first, third name.
            if(secondName.indexOf("SOFT") >= 0 && secondName.indexOf("2") >= 0) {
               return -22;
            }

            if(firstName.indexOf("SOFT") >= 0 && firstName.indexOf("2") >= 0) {
               return -22;
            }

            if(thirdName.indexOf("SOFT") >= 0 && thirdName.indexOf("2") >= 0) {
               return 22;
            }

            if(secondName.indexOf("SOFT") >= 0 && secondName.indexOf("RIGHT") >= 0) {
               return -21;
            }

            if(firstName.indexOf("SOFT") >= 0 && firstName.indexOf("RIGHT") >= 0) {
               return 22;
            }

            if(thirdName.indexOf("SOFT") >= 0 && thirdName.indexOf("RIGHT") >= 0) {
               return -22;
            }
         } else if(this.platform.equals("Nokia")) {
            return -7;
         } else if(this.platform.equals("Samsung")) {
            return -7;
         } else {
            String keyName;
            int outer;
            if(this.platform.equals("Siemens")) {
               keyName = this.canvas.getKeyName(-4).toUpperCase();
               if(keyName.indexOf("SOFT") >= 0) {
                  if(keyName.indexOf("4") >= 0) {
                     return -4;
                  }

                  if(keyName.indexOf("RIGHT") >= 0) {
                     return -4;
                  }
               }
            } else if(this.platform.equals("Sony Ericsson")) {
               return -7;
            } else if(this.platform.equals("not defined")) {
               // Scan key codes for one whose name marks it as the right soft key.
               for(outer = -125; outer <= 125; ++outer) {
                  // A name containing "SOFT" matches here when it also contains "2", "4" or
                  // "RIGHT".
                  if(outer == 0) {
                     ++outer;
                  }

                  try {
                     keyName = this.canvas.getKeyName(outer).toUpperCase();
                     if(keyName.indexOf("SOFT") >= 0) {
                        if(keyName.indexOf("2") >= 0) {
                           return outer;
                        }

                        if(keyName.indexOf("4") >= 0) {
                           return outer;
                        }

                        if(keyName.indexOf("RIGHT") >= 0) {
                           return outer;
                        }
                     }
                  } catch (Throwable ex3) {
                  }
               }

               // As on the left, a named default code does not count as a failed probe.
               if(this.canvas.getKeyName(-7).toUpperCase().length() > 0) {
                  return -7;
               }
            }
         }
      } catch (Throwable err) {
      }

      // Falling back sets keyProbeFailed, which clears softKeysFound.
      this.keyProbeFailed = true;
      return -7;
   }

   /**
    * Every path returns -8; the label checks call getKeyName but do not change the result.
    */
   private int findClearKey() {
      try {
         if(this.platform.equals("Motorola")) {
            ;
         } else if(this.platform.equals("Nokia")) {
            if(this.canvas.getKeyName(-8).toUpperCase().indexOf("CLEAR") >= 0) {
               ;
            }
         } else if(this.platform.equals("Samsung")) {
            if(this.canvas.getKeyName(-8).toUpperCase().indexOf("CLEAR") >= 0) {
               ;
            }
         } else if(this.platform.equals("Siemens")) {
            ;
         } else if(this.platform.equals("Sony Ericsson")
               && (this.canvas.getKeyName(-8).toUpperCase().indexOf("CLEAR") >= 0 || this.canvas.getKeyName(-8).toUpperCase().indexOf("C") >= 0)) {
            ;
         }
      } catch (Throwable ignored) {
      }

      return -8;
   }

   /**
    * Returns -11 for three platform labels and 0 for all others.
    */
   private int findAltKey() {
      try {
         if(this.platform.equals("Sony Ericsson")) {
            return -11;
         }

         if(this.platform.equals("Android")) {
            return -11;
         }

         if(this.platform.equals("BlackBerry")) {
            return -11;
         }
      } catch (Throwable ignored) {
      }

      return 0;
   }

   /**
    * Returns -12 for two platform labels and 0 for all others.
    */
   private int findSelectKey() {
      try {
         if(this.platform.equals("Android")) {
            return -12;
         }

         if(this.platform.equals("BlackBerry")) {
            return -12;
         }
      } catch (Throwable ignored) {
      }

      return 0;
   }
}
