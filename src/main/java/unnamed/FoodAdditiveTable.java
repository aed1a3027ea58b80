/*
 * Builds, once per class load, two shared lookup tables for food-additive data: a 63-slot table of
 * AdditiveInfo records and a 519-slot table of Additive entries. The static initializer fills
 * every infos slot in index order. Each record is built from a title array and a description
 * array, each holding one Polish, one English and one German text, plus an integer and a kind
 * label that is either "Issue" or "Feature". Only after all 63 records exist does it call nine
 * load methods in a fixed sequence, so any of them that reads infos finds it complete. The two
 * static fields are the only state, and the whole package shares them.
 */
package unnamed;

/**
 * Holds no instance fields, so every user shares the same two tables through the class itself,
 * whether or not an instance is ever created.
 */
public final class FoodAdditiveTable
{
  /**
   * Created with 519 slots, all null at first. Nothing in this initializer stores into it, so its
   * elements stay null until other code writes them. The field is static, non-final and
   * package-private, so any class in the package can replace the array reference itself as well as
   * its elements.
   */
  static Additive[] entries;
  /**
   * Indexed 0 to 62, and every slot is filled by this initializer: slots 0 to 34 are built with
   * kind "Issue" and slots 35 to 62 with kind "Feature". Position is the only key in this table,
   * so code that refers to a record by its index depends on this exact order. Inserting a record
   * in the middle would shift every later index by one.
   */
  static AdditiveInfo[] infos;
  
  /**
   * Runs once, when the JVM initializes the class on its first active use, for example the first
   * read of entries or infos. An uncaught exception anywhere in this block, including inside the
   * load calls at the end, surfaces as ExceptionInInitializerError. The class is then left
   * unusable, and later uses fail with NoClassDefFoundError.
   */
  static 
  {
    // The length is fixed when the array is created. A store at index 519 or above throws
    // ArrayIndexOutOfBoundsException, and during class initialization that exception becomes the
    // initialization error described above.
    entries = new Additive[519]; 
    // 63 is the highest index written below (62) plus one. Adding a record means raising this size
    // too; otherwise the new assignment throws and the class fails to initialize.
    infos = new AdditiveInfo[63]; 
    
    // Each title array holds one string per language in a fixed order, and every assignment below
    // follows it: index 0 Polish, 1 English, 2 German. The description arrays use the same order,
    // so titles[i] and descriptions[i] always belong to the same language.
    String[] titles = {"Rzadko stosowany, brak informacji pozwalającej na określenie szkodliwości", "Rarely used, the lack of information to assign a health hazard", "Selten verwendet. Es gibt keine Informationen, ob es schädlich ist"};
    // Every "Issue" record, in slots 0 to 34, gets three empty descriptions. Only the "Feature"
    // records from slot 35 onward carry description text.
    String[] descriptions = {"", "", ""};
    // The arguments are the title array, the description array, an integer and the kind label.
    // Across the "Issue" records the integer always lies between 1 and 6, and every "Feature"
    // record passes 0.
    infos[0] = new AdditiveInfo(titles, descriptions, 5, "Issue");
    // A fresh array is created for each record instead of overwriting the previous one in place.
    // If AdditiveInfo keeps the reference it receives, writing new strings into the old array
    // would silently change the texts of the record already built. The same pattern should be kept
    // when adding records.
    titles = new String[] { "Zabroniony / nieużywany w Unii Europejskiej", "Prohibited / not used in the European Union", "Verboten in der Europäischen Union" };
    descriptions = new String[] { "", "", "" };
    infos[1] = new AdditiveInfo(titles, descriptions, 5, "Issue");
    titles = new String[] { "Zabroniony / nieużywany w Australii", "Prohibited / not used in Australia", "Verboten in Australien" };
    descriptions = new String[] { "", "", "" };
    infos[2] = new AdditiveInfo(titles, descriptions, 5, "Issue");
    titles = new String[] { "Może powodować ADHD u dzieci (nadpobudliwość)", "May cause ADHD in children (Hyperactivity)", "Kann ADHS bei Kindern (Hyperaktivität) verursachen" };
    descriptions = new String[] { "", "", "" };
    infos[3] = new AdditiveInfo(titles, descriptions, 5, "Issue");
    titles = new String[] { "Może powodować alergie u osób z nietolerancją cytrynianów", "May cause allergies in people with citrate intolerance", "Bei Menschen mit Citrat-Intoleranz kann zu Allergien führen" };
    descriptions = new String[] { "", "", "" };
    // Slot 4 is the first "Issue" record that passes 4 rather than 5; slots 17 to 20, 31, 33 and
    // 34 also use 4.
    infos[4] = new AdditiveInfo(titles, descriptions, 4, "Issue");
    titles = new String[] { "Sprzyja powstawaniu nowotworów", "Favors tumor formation", "Begünstigt Tumorbildung" };
    descriptions = new String[] { "", "", "" };
    // Slots 5, 6, 8, 14, 15, 28 and 29 are the only records that pass 6, the largest value in the
    // table.
    infos[5] = new AdditiveInfo(titles, descriptions, 6, "Issue");
    titles = new String[] { "Prawdopodobnie sprzyja powstawaniu nowotworów", "Probably favors tumor formation", "Wahrscheinlich begünstigt die Tumorbildung" };
    descriptions = new String[] { "", "", "" };
    infos[6] = new AdditiveInfo(titles, descriptions, 6, "Issue");
    titles = new String[] { "Może powodować bóle głowy", "May cause headaches", "Kann Kopfschmerzen verursachen" };
    descriptions = new String[] { "", "", "" };
    infos[7] = new AdditiveInfo(titles, descriptions, 5, "Issue");
    titles = new String[] { "Może wywołać ucisk tętnic", "Can cause arteries to oppression", "Kann zum arteriellen Druck führen" };
    descriptions = new String[] { "", "", "" };
    infos[8] = new AdditiveInfo(titles, descriptions, 6, "Issue");
    titles = new String[] { "Może powodować wzdęcia", "May cause flatulence", "Kann Blähungen verursachen" };
    descriptions = new String[] { "", "", "" };
    infos[9] = new AdditiveInfo(titles, descriptions, 5, "Issue");
    titles = new String[] { "Może spowodować biegunkę", "May cause diarrhoea", "Kann Durchfall verursachen" };
    descriptions = new String[] { "", "", "" };
    infos[10] = new AdditiveInfo(titles, descriptions, 5, "Issue");
    titles = new String[] { "Może działać jako środek przeczyszczający", "Can act as a laxative", "Kann wie Abführmittel wirken" };
    descriptions = new String[] { "", "", "" };
    infos[11] = new AdditiveInfo(titles, descriptions, 5, "Issue");
    titles = new String[] { "Silny środek przeczyszczający", "Strong laxative", "Ein starkes Abführmittel" };
    descriptions = new String[] { "", "", "" };
    infos[12] = new AdditiveInfo(titles, descriptions, 5, "Issue");
    titles = new String[] { "Może powodować problemy jelitowe", "May cause intestinal problems", "Kann zu Darmprobleme führen" };
    descriptions = new String[] { "", "", "" };
    infos[13] = new AdditiveInfo(titles, descriptions, 5, "Issue");
    titles = new String[] { "Może powodować anemię (niedokrwistość)", "May cause anemia", "Kann Anämie verursachen" };
    descriptions = new String[] { "", "", "" };
    infos[14] = new AdditiveInfo(titles, descriptions, 6, "Issue");
    titles = new String[] { "Może powodować egzemę (zmiany skórne)", "May cause skin problems (Eczema, discoloration)", "Kann Hautprobleme verursachen (Ekzem)" };
    descriptions = new String[] { "", "", "" };
    infos[15] = new AdditiveInfo(titles, descriptions, 6, "Issue");
    titles = new String[] { "Może powodować problemy żołądkowe", "Can cause stomach problems", "Kann Magenprobleme verursachen" };
    descriptions = new String[] { "", "", "" };
    infos[16] = new AdditiveInfo(titles, descriptions, 5, "Issue");
    titles = new String[] { "Zabroniony lub niewskazany dla niemowląt i małych dzieci", "Denied or not recomended for infants and young children", "Verboten oder nicht ratsam für Säuglinge und Kleinkinder" };
    descriptions = new String[] { "", "", "" };
    infos[17] = new AdditiveInfo(titles, descriptions, 4, "Issue");
    titles = new String[] { "Niewskazany dla osób z nietolerancją salicylanów (np. aspiryny)", "Not recommended for people with salicylate intolerance (e.g. aspirin)", "Es wird nicht für Menschen mit einer Salicylate (z.B. Aspirin) empfohlen" };
    descriptions = new String[] { "", "", "" };
    infos[18] = new AdditiveInfo(titles, descriptions, 4, "Issue");
    titles = new String[] { "W zbyt dużych ilościach może powodować zatrucie witaminą A", "In too large doses can cause vitamin A poisoning", "In rauhen Mengen kann Vitamin A-Vergiftung verursachen" };
    descriptions = new String[] { "", "", "" };
    infos[19] = new AdditiveInfo(titles, descriptions, 4, "Issue");
    titles = new String[] { "Rozkłada witaminę B12", "Decomposes vitamin B12", "Zersetzt Vitamin B12" };
    descriptions = new String[] { "", "", "" };
    infos[20] = new AdditiveInfo(titles, descriptions, 4, "Issue");
    titles = new String[] { "Bezpieczny dla niemowląt i małych dzieci", "Safe for infants and young children", "Sicher für Säuglinge und Kleinkinder" };
    descriptions = new String[] { "", "", "" };
    // Slots 21 and 22 are the only "Issue" records that pass 1. Together with slot 32, which is
    // the only one passing 2, they are the only issues below 3.
    infos[21] = new AdditiveInfo(titles, descriptions, 1, "Issue");
    titles = new String[] { "Bezpieczny dla małych dzieci (od 2 roku życia)", "Safe for young children (2 years and older)", "Sicher für kleine Kinder (ab 2 Jahre alt)" };
    descriptions = new String[] { "", "", "" };
    infos[22] = new AdditiveInfo(titles, descriptions, 1, "Issue");
    titles = new String[] { "Prawdopodobnie zawiera organizmy zmodyfikowane genetycznie", "Probably contains genetically modified organisms", "Wahrscheinlich enthält genetisch veränderte Organismen" };
    descriptions = new String[] { "", "", "" };
    // Slots 23 to 26 form a contiguous run that all pass 3.
    infos[23] = new AdditiveInfo(titles, descriptions, 3, "Issue");
    titles = new String[] { "Zawiera organizmy zmodyfikowane genetycznie", "Contains genetically modified organisms", "Enthält genetisch veränderte Organismen" };
    descriptions = new String[] { "", "", "" };
    infos[24] = new AdditiveInfo(titles, descriptions, 3, "Issue");
    titles = new String[] { "Może być wyodrębniany z organizmów zwierzęcych", "It can be isolated from animal organisms", "Kann aus tierischen Organismen isoliert werden" };
    descriptions = new String[] { "", "", "" };
    infos[25] = new AdditiveInfo(titles, descriptions, 3, "Issue");
    titles = new String[] { "Uwaga alergicy (alergen)", "Attention allergy sufferers! (allergen)", "Achtung Allergiker! (Allergen)" };
    descriptions = new String[] { "", "", "" };
    infos[26] = new AdditiveInfo(titles, descriptions, 3, "Issue");
    titles = new String[] { "Może wywoływać alergie", "May cause allergies", "Kann Allergien auslösen" };
    descriptions = new String[] { "", "", "" };
    infos[27] = new AdditiveInfo(titles, descriptions, 5, "Issue");
    titles = new String[] { "Może mieć niekorzystny wpływ dla zdrowia", "May adversely affect the health", "Kann negativ für Gesundheit sein" };
    descriptions = new String[] { "", "", "" };
    infos[28] = new AdditiveInfo(titles, descriptions, 6, "Issue");
    titles = new String[] { "Częste spożywanie może mieć niekorzystny wpływ dla zdrowia", "Frequent consumption may adversely affect the health", "Häufiges Essen kann negativ für Gesundheit sein" };
    descriptions = new String[] { "", "", "" };
    infos[29] = new AdditiveInfo(titles, descriptions, 6, "Issue");
    titles = new String[] { "Brak wyników badań pozwalających na wydanie opinii", "Lack of research results to allow issue a clear opinion", "Die Untersuchungen liefern keine Ergbinsse" };
    descriptions = new String[] { "", "", "" };
    infos[30] = new AdditiveInfo(titles, descriptions, 5, "Issue");
    titles = new String[] { "Niewskazany dla osób wrażliwych i astmatyków", "Not recommended for sensitive individuals and asthmatics", "Es wird nicht für empfindliche Menschen und Asthmatiker empfohlen" };
    descriptions = new String[] { "", "", "" };
    infos[31] = new AdditiveInfo(titles, descriptions, 4, "Issue");
    titles = new String[] { "Uważany za nieszkodliwy", "Thought to be harmless", "Als unschädlich angesehen" };
    descriptions = new String[] { "", "", "" };
    // Slot 32 is the only record in the table that passes 2.
    infos[32] = new AdditiveInfo(titles, descriptions, 2, "Issue");
    titles = new String[] { "Niewskazany dla osób cierpiących na chorobę Alzheimera", "Not recommended for people suffering from Alzheimer's disease", "Es wird nicht für Menschen mit Alzheimer-Krankheit empfohlen" };
    descriptions = new String[] { "", "", "" };
    infos[33] = new AdditiveInfo(titles, descriptions, 4, "Issue");
    titles = new String[] { "Niewskazany dla osób wrażliwych", "Not recommended for sensitive individuals", "Es wird nicht für empfindliche Personen empfohlen" };
    descriptions = new String[] { "", "", "" };
    infos[34] = new AdditiveInfo(titles, descriptions, 4, "Issue");
    // Slot 35 begins the "Feature" run, which lasts to the last slot, 62. From here on each record
    // has real description text in all three languages and passes 0 as the integer, so the integer
    // alone separates these records from every "Issue" record, which passes at least 1.
    titles = new String[] { "Barwnik", "Colour", "Farbstoff" };
    descriptions = new String[] { "nadaje, poprawia lub wzmacnia barwę", "gives, improves or enhances the color", "es ist geeignet, um die Farbe zu verbessern" };
    infos[35] = new AdditiveInfo(titles, descriptions, 0, "Feature");
    titles = new String[] { "Emulgator", "Emulsifier", "Emulgator" };
    // Description lengths differ widely between languages, for example a short Polish sentence
    // next to a long German one. Nothing here limits string length, so any display code has to
    // cope with the longest of the three.
    descriptions = new String[] { "umożliwia utrzymanie lub utworzenie jednolitej struktury wzajemnie nie mieszających się związków (np. oleju i wody)", "allows water and oils to remain mixed together in an emulsion, as in mayonnaise, ice cream, and homogenised milk", "es ermöglicht die einheitliche Dispersion  zweier oder mehrerer nichtmischbarer Phasen, wie z.B. Öl und Wasser, in einem Lebensmittel herzustellen oder aufrechtzuerhalten" };
    infos[36] = new AdditiveInfo(titles, descriptions, 0, "Feature");
    titles = new String[] { "Gaz do pakowania", "Packaging gas", "Packgase" };
    descriptions = new String[] { "gaz wypełniający opakowanie", "gas filling packaging", "das sind Gase außer Luft, die vor oder nach dem Lebensmittel oder gleichzeitig mit diesem in das entsprechende Behältnis abgefüllt worden sind" };
    infos[37] = new AdditiveInfo(titles, descriptions, 0, "Feature");
    titles = new String[] { "Gaz nośny", "Propellant", "Treibgase" };
    descriptions = new String[] { "gaz ułatwiający wypchnięcie środka spożywczego z opakowania. Może być stosowany do uzyskania odpowiedniej konsystencji produktu", "pressurised gas used to expel food from its container. It can be used to obtain the proper consistency of the product", "das sind Gase, die ein Lebensmittel aus seinem Behältnis herauspressen" };
    infos[38] = new AdditiveInfo(titles, descriptions, 0, "Feature");
    titles = new String[] { "Nośnik", "Carrier", "Trägerstoff" };
    descriptions = new String[] { "używany np. do rozcieńczania innej substancji dodawanej do żywności, bez zmiany jej funkcji, w celu ułatwienia jej wykorzystania", "used to dilute other substances added to food without altering its function, in order to facilitate its use", "das sind Stoffe, die verwendet werden, um Lebensmittelzusatzstoffe zu lösen oder auf andere Weise zu modifizieren ohne ihre Funktion zu verändern. Einsatz oder Verwendung zu erleichtern" };
    infos[39] = new AdditiveInfo(titles, descriptions, 0, "Feature");
    titles = new String[] { "Przeciwutleniacz", "Antioxidant", "Antioxidationsmittel" };
    descriptions = new String[] { "przedłuża trwałość zabezpieczając przed rozkładem spowodowanym utlenianiem (np. chroni przed zmianą barwy)", "acts as preservative by inhibiting the effects of oxygen on food (eg, protects against color change), antioxidants are generally beneficial to health", "das sind Stoffe, die die Haltbarkeit von Lebensmitteln verlängern und vor den schädlichen Auswirkungen der Oxidation, wie Ranzigwerden von Fett und Farbveränderungen schützen" };
    infos[40] = new AdditiveInfo(titles, descriptions, 0, "Feature");
    titles = new String[] { "Kwas", "Acid", "Säure" };
    descriptions = new String[] { "zwiększa kwasowość, nadaje kwaśny smak", "increases the acidity, can be used to make flavours \"sharper\"", "das sind Stoffe, die den Säuregrad eines Lebensmittels erhöhen und/oder diesem einen sauren Geschmack verleihen" };
    infos[41] = new AdditiveInfo(titles, descriptions, 0, "Feature");
    titles = new String[] { "Regulator kwasowości", "Acidity regulator", "Säureregulator" };
    // Slots 41 and 42 are separate records even though their titles are close. Each has its own
    // index, and its own description in each language.
    descriptions = new String[] { "zmienia kwasowość środka spożywczego (np. wywołując kwaśny smak)", "used to change or otherwise control the acidity and alkalinity of foods", "das sind Stoffe, die den Säuregrad oder die Alkalität eines Lebensmittels verändern" };
    infos[42] = new AdditiveInfo(titles, descriptions, 0, "Feature");
    titles = new String[] { "Sekwestrant", "Sequestrant", "Komplexbildner" };
    descriptions = new String[] { "substancja tworząca związki chemiczne z jonami metali", "serves as catalysts in the oxidation of the fats in the food, kind of preservative", "das sind Stoffe, die mit Metallionen die chemische Komplexe bilden" };
    infos[43] = new AdditiveInfo(titles, descriptions, 0, "Feature");
    titles = new String[] { "Sól emulgująca", "Emulsifying salt", "Schmelzsalz" };
    descriptions = new String[] { "zmienia białka zawarte w serze w formę zdyspergowaną, umożliwiając jednorodne rozmieszczenie tłuszczu i innych składników", "changes the structure of the proteins in the cheese, allowing a homogeneous distribution of fat and other ingredients", "das sind Stoffe, die in Käse enthaltene Proteine in eine dispergierte Form überführen und hierdurch eine homogene Verteilung von Fett und anderen Bestandteilen herbeiführen" };
    infos[44] = new AdditiveInfo(titles, descriptions, 0, "Feature");
    titles = new String[] { "Stabilizator", "Stabilizer", "Stabilisator" };
    descriptions = new String[] { "umożliwia utrzymanie jednolitego rozproszenia nie mieszających się substancji", "allows a uniform dispersion of mixed substances, helps to stabilize emulsions", "das sind Stoffe, die es ermöglichen, den physikalisch-chemischen Zustand eines Lebensmittels aufrechtzuerhalten. Sie ermöglichen auch die einheitliche Dispersion zweier oder mehrerer nichtmischbarer Phasen in einem Lebensmittel aufrechtzuerhalten" };
    infos[45] = new AdditiveInfo(titles, descriptions, 0, "Feature");
    titles = new String[] { "Substancja do stosowania na powierzchnię", "Glazing agent", "Überzugmittel" };
    descriptions = new String[] { "woskowata substancja nakładana na zewnętrzną powierzchnię produktu, tworzy warstwę ochronną lub błyszczący wygląd", "waxy substance, can be applied to the outer surface of the product, forms a protective layer or glossy appearance", "das sind Stoffe, die der Außenoberfläche eines Lebensmittels ein glänzendes Aussehen verleihen oder einen Schutzüberzug bilden" };
    infos[46] = new AdditiveInfo(titles, descriptions, 0, "Feature");
    titles = new String[] { "Substancja konserwująca", "Preservative", "Konservierungsstoffe" };
    descriptions = new String[] { "przedłuża trwałość zabezpieczając przed rozkładem spowodowanym przez drobnoustroje", "extends the food's resistance against degradation caused by microorganisms", "das sind Stoffe, die die Haltbarkeit von Lebensmitteln verlängern, indem sie sie vor den schädlichen Auswirkungen von Mikroorganismen schützen" };
    infos[47] = new AdditiveInfo(titles, descriptions, 0, "Feature");
    titles = new String[] { "Substancja pianotwórcza", "Foaming agent", "Schaummittel" };
    descriptions = new String[] { "umożliwia utworzenie piany w ciekłych lub stałych środkach spożywczych", "used to create foam in liquid or solid foods", "das sind Stoffe, die die Bildung einer einheitlichen Dispersion einer gasförmigen Phase in einem flüssigen oder festen Lebensmittel ermöglichen" };
    infos[48] = new AdditiveInfo(titles, descriptions, 0, "Feature");
    titles = new String[] { "Substancja przeciwpianotwórcza", "Anti-foaming agent", "Schaumverhüter" };
    descriptions = new String[] { "zapobiega pienieniu lub zmniejszaja ilość powstającej piany", "prevents foaming or reduce the amount of resulting foam", "das sind Stoffe, die die Schaumbildung verhindern oder verringern" };
    infos[49] = new AdditiveInfo(titles, descriptions, 0, "Feature");
    titles = new String[] { "Substancja przeciwzbrylająca", "Anti-caking agent", "Rieselhilfsstoff" };
    descriptions = new String[] { "zapobiega zlepianiu się poszczególnych cząstek środka spożywczego", "prevents clumping of the individual particles of a food", "das sind Stoffe, die die Verklumpung der einzelnen Partikel eines Lebensmittels zu verhindern" };
    infos[50] = new AdditiveInfo(titles, descriptions, 0, "Feature");
    titles = new String[] { "Substancja słodząca", "Sweetener", "Süßungsmittel" };
    descriptions = new String[] { "dzięki swym silnym właściwościom słodzącym zastępuje cukier", "thanks to its strong sweetening properties replaces sugar, used to keep the food energy (calories) low", "das sind Stoffe, die eine starke Süßkraft haben und Zucker zu ersetzen können" };
    infos[51] = new AdditiveInfo(titles, descriptions, 0, "Feature");
    titles = new String[] { "Substancja spulchniająca", "Raising agent", "Backtriebmittel" };
    descriptions = new String[] { "zwiększa objętość ciasta poprzez uwalnianie gazu", "increases the volume of a dough by releasing gas", "das sind Stoffe, die Gas freisetzen und dadurch das Volumen eines Teigs vergrößern" };
    infos[52] = new AdditiveInfo(titles, descriptions, 0, "Feature");
    titles = new String[] { "Substancja utrzymująca wilgotność", "Humectant", "Feuchthaltemittel" };
    descriptions = new String[] { "zapobiega wysychaniu", "prevents drying out", "das sind Stoffe, die das Austrocknen von Lebensmitteln verhindern" };
    infos[53] = new AdditiveInfo(titles, descriptions, 0, "Feature");
    titles = new String[] { "Substancja wiążąca", "Firming agent", "Festigungsmittel" };
    descriptions = new String[] { "powoduje lub utrzymuje jędrność lub kruchość tkanek owoców i warzyw, lub współdziała z substancjami żelującymi w utworzeniu bądź wzmocnieniu żelu", "causes or maintains firmness or crispness of fruits and vegetables, can be used with gelling agents to create or strengthen a gel", "das sind Stoffe, die dem Zellgewebe von Obst und Gemüse Festigkeit und Frische verleihen bzw. diese erhalten oder die zusammen mit einem Geliermittel ein Gel erzeugen oder festigen" };
    infos[54] = new AdditiveInfo(titles, descriptions, 0, "Feature");
    titles = new String[] { "Substancja wypełniająca", "Bulking agent", "Füllstoffe" };
    descriptions = new String[] { "przyczynia się do wypełnienia środków spożywczych bez istotnego wpływu na wartość energetyczną", "increases the bulk of a food without affecting its taste and energy (total calories)", "das sind Stoffe, die einen Teil des Volumens eines Lebensmittels bilden, ohne nennenswert zu dessen Gehalt an verwertbarer Energie beizutragen" };
    infos[55] = new AdditiveInfo(titles, descriptions, 0, "Feature");
    titles = new String[] { "Substancja żelująca", "Gelling Agent", "Geliermittel" };
    descriptions = new String[] { "nadaje środkom spożywczym konsystencję przez tworzenie żelu", "used to provide the texture of a gel", "das sind Stoffe, die Lebensmitteln durch Gelbildung eine verfestigte Form geben" };
    infos[56] = new AdditiveInfo(titles, descriptions, 0, "Feature");
    titles = new String[] { "Środek do przetwarzania mąki", "Flour treatment agent", "Mehlbehandlungsmittel" };
    descriptions = new String[] { "dodany do mąki lub ciasta, polepsza jego wartość wypiekową", "added to flour or dough, improves the value of baking", "das sind Stoffe die dem Mehl oder dem Teig zugefügt werden, um deren Backfähigkeit zu verbessern" };
    infos[57] = new AdditiveInfo(titles, descriptions, 0, "Feature");
    titles = new String[] { "Zagęstnik", "Thickener", "Verdickungsmittel" };
    descriptions = new String[] { "zwiększa lepkość", "increases the viscosity", "das sind Stoffe, die die Viskosität eines Lebensmittels erhöhen" };
    infos[58] = new AdditiveInfo(titles, descriptions, 0, "Feature");
    titles = new String[] { "Substancja wzmacniająca kolor", "Color enhancer", "Farbverstärker" };
    descriptions = new String[] { "uwydatnia istniejący kolor", "enhances the existing color", "das sind Stoffe, die vorhandene Farbe verbessern" };
    infos[59] = new AdditiveInfo(titles, descriptions, 0, "Feature");
    titles = new String[] { "Substancja wzmacniająca smak i zapach", "Flavour enhancer", "Geschmacksverstärker" };
    descriptions = new String[] { "uwydatnia istniejący smak i zapach", "enhances the existing taste and smell", "das sind Stoffe, die den Geschmack und/oder Geruch eines Lebensmittels verstärken" };
    infos[60] = new AdditiveInfo(titles, descriptions, 0, "Feature");
    // Slots 60 and 61 carry the same English title and the same German title. Only the Polish
    // title and the descriptions tell them apart, so a lookup by English or German title alone
    // would find two records.
    titles = new String[] { "Substancja zmieniająca smak", "Flavour enhancer", "Geschmacksverstärker" };
    descriptions = new String[] { "zmienia odczucie istniejącego smaku", "changes the existing taste sensation", "das sind Stoffe, die Geschmackserlebnis der bestehenden ändern" };
    infos[61] = new AdditiveInfo(titles, descriptions, 0, "Feature");
    titles = new String[] { "Wybielacz", "Bleach", "Bleichmittel" };
    descriptions = new String[] { "służy do wybielania (rozjaśniania)", "used for whitening (bleaching)", "das sind Stoffe, die zum Bleichen verwendet werden" };
    // Slot 62 is the last one. After this line all 63 slots hold a record, so no infos element is
    // null when the load calls below start.
    infos[62] = new AdditiveInfo(titles, descriptions, 0, "Feature");
    // The load calls begin only after infos is complete. They run one after another in the written
    // order, and each starts only when the previous one has returned. If one throws, the remaining
    // calls do not run and class initialization fails. A loader that reads FoodAdditiveTable
    // fields on this same thread does not wait for initialization to finish: it sees both arrays
    // already created and infos fully filled, while entries holds only what earlier steps have
    // stored.
    AdditiveSetup1.load();
    AdditiveSetup2.load();
    AdditiveSetup3.load();
    AdditiveSetup4.load();
    // Additive.load() runs in the middle of the sequence, after the fourth setup load and before
    // the fifth. Whatever it does therefore sees the effects of the first four setup loads and
    // none of the last four. Moving this line changes what state it and the later loaders observe.
    Additive.load();
    // The last four setup loads run after Additive.load(), in order five to eight. They see the
    // effects of every call above them.
    AdditiveSetup5.load();
    AdditiveSetup6.load();
    AdditiveSetup7.load();
    // This is the final step. Once it returns normally, class initialization is complete, and any
    // other thread that was blocked on its first use of this class may proceed with both tables in
    // their finished state.
    AdditiveSetup8.load();
  }
}
