/*
 * Screen where the user enters a name and phone number and picks a country from a spinner. Picking
 * a country turns its displayed name into a two-letter region code through the JVM's locale list.
 * That code then becomes a dial code through the static countryCodes table, and the number field
 * is shown. The save button and the number watcher receive this activity so they can read its
 * fields, and PostDataTask later clears the form through them. Banner and StartApp ads start in
 * onCreate, and the banner follows the pause, resume and destroy lifecycle.
 */
package com.prinolia.photo.videoprank;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class InformationActivity extends AppCompatActivity implements OnItemSelectedListener {

	/* Variables */
	EditText numberField, nameField;
	Button saveButton;
	Toolbar toolbar;
	Spinner countrySpinner;
	/**
	 * PostDataTask.resetForm sets this to null after each submission.
	 */
	Placeholder placeholder;
	private AdView adView;
	private StartAppAd startAppAd;
	
	boolean loaded = false;
	/**
	 * Raw text of the last spinner choice, including the "Select Country" prompt.
	 * selectedCountryName instead stays null while the prompt is selected.
	 */
	String selectedCountry = null;
	String selectedCountryName = null;

	/* Country Codes */
	public String getDialCode(String countryCode) {
	    // Looks the two-letter code up in the static table. An unknown code, or the null that
	    // onItemSelected passes when no locale name matches, yields "0": "ZZ" gives "0", while
	    // "FR" gives "+33".
	    String dialCode = countryCodes.get(countryCode);
	    if (dialCode == null){
	        dialCode = "0";
	    }
	    return dialCode;
	}
	/**
	 * Set by onItemSelected from getDialCode, so it holds "0" when the chosen country was not
	 * found. It keeps its last value when the prompt is chosen again.
	 */
	String dialCode;
	String phoneNumber;
	int validNumber;
	/**
	 * Public, static and mutable. The static initializer fills it once when the class loads,
	 * before any instance exists, and every instance shares it.
	 */
	public static Map<String,String> countryCodes;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain every id looked up below; findViewById returns null for a
		// missing id, and the calls that follow would then throw.
		setContentView(R.layout.activity_main);
		
		// Instantiate and Start AdView
		adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// A banner is requested on every creation, including when a configuration change recreates
		// the activity.
		adView.loadAd(adRequest);
		
		
		//start.io Ads
		startAppAd = new StartAppAd(this);
		startAppAd.loadAd();
		startAppAd.showAd();
		
		
		// View Holders
		nameField = (EditText)findViewById(R.id.etName);
		numberField = (EditText)findViewById(R.id.etNumber);
		saveButton = (Button) findViewById(R.id.btnSave);
		toolbar=(Toolbar)findViewById(R.id.toolbar);                      
	    toolbar.setTitle(getString(R.string.app_name));
	    // The watcher is attached before any text can be typed, and it gets this activity so it
	    // can reach the fields bound above.
	    numberField.addTextChangedListener(new PhoneNumberWatcher(this));
		countrySpinner = (Spinner) findViewById(R.id.spinner1);
		// This activity is its own selection listener; see onItemSelected.
		countrySpinner.setOnItemSelectedListener(this);
		
		// Set Up Save Button
		saveButton.setOnClickListener(new SubmitContactClickListener(this));
	}

	
	
	/* LifeCycle */
	@Override
	public void onDestroy() {
		// The banner is destroyed before the framework tears the activity down, in the same way it
		// is paused before super.onPause and resumed after super.onResume.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}


	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Spinner entries are compared by their toString text, so the prompt entry must read
		// exactly "Select Country" for the first branch to be taken.
		selectedCountry = parent.getItemAtPosition(position).toString();
        if (selectedCountry.equals("Select Country")) {
        	// Choosing the prompt again clears the name but leaves dialCode and the number field's
        	// visibility as the previous choice set them.
        	selectedCountryName= null;
		}
        else{
        	// The number field becomes visible on the first real country choice, and nothing here
        	// hides it again.
        	numberField.setVisibility(View.VISIBLE);
        	selectedCountryName = parent.getItemAtPosition(position).toString();

            // The name-to-code map is rebuilt on every selection from every ISO region. It is
            // keyed by the display name in the device's default locale, so the spinner text must
            // match that localised name exactly. For example, "Germany" does not match on a
            // German-language device, where the name is "Deutschland".
            Map<String,String> countryNameToCode = new HashMap<String,String>();
            String[] isoCountryCodes = Locale.getISOCountries();
            for (String code : isoCountryCodes) {
                Locale locale = new Locale("", code);
                String name = locale.getDisplayCountry();
                // If two regions share a display name, the one later in the ISO list overwrites
                // the earlier one.
                countryNameToCode.put(name, code);
            }
            // An unmatched name gives a null code, which getDialCode turns into "0".
            dialCode= getDialCode(countryNameToCode.get(selectedCountryName));
        } 
	}

	/**
	 * Nothing is cleared when the selection disappears, so the last country and dial code remain.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
	
	@Override
	public void onPause() {
		// The banner is paused before super.onPause, and onResume reverses this after
		// super.onResume, so the banner only runs while the activity is in the foreground.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
	
	static {
	    // Runs once when the class is loaded, and its keys are two-letter region codes as returned
	    // by Locale.getISOCountries. A few keys are put twice and HashMap keeps the later value,
	    // so AZ ends as "+994", CY as "+357" and MD as "+373"; the repeated SO entry changes
	    // nothing. Some values carry a hyphenated second group, such as "+1-268", so they are
	    // display strings rather than plain digits.
	    countryCodes = new HashMap<String, String>();
	    countryCodes.put("AC", "+247");
	    countryCodes.put("AD", "+376");
	    countryCodes.put("AE", "+971");
	    countryCodes.put("AF", "+93");
	    countryCodes.put("AG", "+1-268");
	    countryCodes.put("AI", "+1-264");
	    countryCodes.put("AL", "+355");
	    countryCodes.put("AM", "+374");
	    countryCodes.put("AN", "+599");
	    countryCodes.put("AO", "+244");
	    countryCodes.put("AR", "+54");
	    countryCodes.put("AS", "+1-684");
	    countryCodes.put("AT", "+43");
	    countryCodes.put("AU", "+61");
	    countryCodes.put("AW", "+297");
	    countryCodes.put("AX", "+358-18");
	    countryCodes.put("AZ", "+374-97");
	    countryCodes.put("AZ", "+994");
	    countryCodes.put("BA", "+387");
	    countryCodes.put("BB", "+1-246");
	    countryCodes.put("BD", "+880");
	    countryCodes.put("BE", "+32");
	    countryCodes.put("BF", "+226");
	    countryCodes.put("BG", "+359");
	    countryCodes.put("BH", "+973");
	    countryCodes.put("BI", "+257");
	    countryCodes.put("BJ", "+229");
	    countryCodes.put("BM", "+1-441");
	    countryCodes.put("BN", "+673");
	    countryCodes.put("BO", "+591");
	    countryCodes.put("BR", "+55");
	    countryCodes.put("BS", "+1-242");
	    countryCodes.put("BT", "+975");
	    countryCodes.put("BW", "+267");
	    countryCodes.put("BY", "+375");
	    countryCodes.put("BZ", "+501");
	    countryCodes.put("CA", "+1");
	    countryCodes.put("CC", "+61");
	    countryCodes.put("CD", "+243");
	    countryCodes.put("CF", "+236");
	    countryCodes.put("CG", "+242");
	    countryCodes.put("CH", "+41");
	    countryCodes.put("CI", "+225");
	    countryCodes.put("CK", "+682");
	    countryCodes.put("CL", "+56");
	    countryCodes.put("CM", "+237");
	    countryCodes.put("CN", "+86");
	    countryCodes.put("CO", "+57");
	    countryCodes.put("CR", "+506");
	    countryCodes.put("CS", "+381");
	    countryCodes.put("CU", "+53");
	    countryCodes.put("CV", "+238");
	    countryCodes.put("CX", "+61");
	    countryCodes.put("CY", "+90-392");
	    countryCodes.put("CY", "+357");
	    countryCodes.put("CZ", "+420");
	    countryCodes.put("DE", "+49");
	    countryCodes.put("DJ", "+253");
	    countryCodes.put("DK", "+45");
	    countryCodes.put("DM", "+1-767");
	    countryCodes.put("DO", "+1-809");
	    countryCodes.put("DZ", "+213");
	    countryCodes.put("EC", "+593");
	    countryCodes.put("EE", "+372");
	    countryCodes.put("EG", "+20");
	    countryCodes.put("EH", "+212");
	    countryCodes.put("ER", "+291");
	    countryCodes.put("ES", "+34");
	    countryCodes.put("ET", "+251");
	    countryCodes.put("FI", "+358");
	    countryCodes.put("FJ", "+679");
	    countryCodes.put("FK", "+500");
	    countryCodes.put("FM", "+691");
	    countryCodes.put("FO", "+298");
	    countryCodes.put("FR", "+33");
	    countryCodes.put("GA", "+241");
	    countryCodes.put("GB", "+44");
	    countryCodes.put("GD", "+1-473");
	    countryCodes.put("GE", "+995");
	    countryCodes.put("GF", "+594");
	    countryCodes.put("GG", "+44");
	    countryCodes.put("GH", "+233");
	    countryCodes.put("GI", "+350");
	    countryCodes.put("GL", "+299");
	    countryCodes.put("GM", "+220");
	    countryCodes.put("GN", "+224");
	    countryCodes.put("GP", "+590");
	    countryCodes.put("GQ", "+240");
	    countryCodes.put("GR", "+30");
	    countryCodes.put("GT", "+502");
	    countryCodes.put("GU", "+1-671");
	    countryCodes.put("GW", "+245");
	    countryCodes.put("GY", "+592");
	    countryCodes.put("HK", "+852");
	    countryCodes.put("HN", "+504");
	    countryCodes.put("HR", "+385");
	    countryCodes.put("HT", "+509");
	    countryCodes.put("HU", "+36");
	    countryCodes.put("ID", "+62");
	    countryCodes.put("IE", "+353");
	    countryCodes.put("IL", "+972");
	    countryCodes.put("IM", "+44");
	    countryCodes.put("IN", "+91");
	    countryCodes.put("IO", "+246");
	    countryCodes.put("IQ", "+964");
	    countryCodes.put("IR", "+98");
	    countryCodes.put("IS", "+354");
	    countryCodes.put("IT", "+39");
	    countryCodes.put("JE", "+44");
	    countryCodes.put("JM", "+1-876");
	    countryCodes.put("JO", "+962");
	    countryCodes.put("JP", "+81");
	    countryCodes.put("KE", "+254");
	    countryCodes.put("KG", "+996");
	    countryCodes.put("KH", "+855");
	    countryCodes.put("KI", "+686");
	    countryCodes.put("KM", "+269");
	    countryCodes.put("KN", "+1-869");
	    countryCodes.put("KP", "+850");
	    countryCodes.put("KR", "+82");
	    countryCodes.put("KW", "+965");
	    countryCodes.put("KY", "+1-345");
	    countryCodes.put("KZ", "+7");
	    countryCodes.put("LA", "+856");
	    countryCodes.put("LB", "+961");
	    countryCodes.put("LC", "+1-758");
	    countryCodes.put("LI", "+423");
	    countryCodes.put("LK", "+94");
	    countryCodes.put("LR", "+231");
	    countryCodes.put("LS", "+266");
	    countryCodes.put("LT", "+370");
	    countryCodes.put("LU", "+352");
	    countryCodes.put("LV", "+371");
	    countryCodes.put("LY", "+218");
	    countryCodes.put("MA", "+212");
	    countryCodes.put("MC", "+377");
	    countryCodes.put("MD", "+373-533");
	    countryCodes.put("MD", "+373");
	    countryCodes.put("ME", "+382");
	    countryCodes.put("MG", "+261");
	    countryCodes.put("MH", "+692");
	    countryCodes.put("MK", "+389");
	    countryCodes.put("ML", "+223");
	    countryCodes.put("MM", "+95");
	    countryCodes.put("MN", "+976");
	    countryCodes.put("MO", "+853");
	    countryCodes.put("MP", "+1-670");
	    countryCodes.put("MQ", "+596");
	    countryCodes.put("MR", "+222");
	    countryCodes.put("MS", "+1-664");
	    countryCodes.put("MT", "+356");
	    countryCodes.put("MU", "+230");
	    countryCodes.put("MV", "+960");
	    countryCodes.put("MW", "+265");
	    countryCodes.put("MX", "+52");
	    countryCodes.put("MY", "+60");
	    countryCodes.put("MZ", "+258");
	    countryCodes.put("NA", "+264");
	    countryCodes.put("NC", "+687");
	    countryCodes.put("NE", "+227");
	    countryCodes.put("NF", "+672");
	    countryCodes.put("NG", "+234");
	    countryCodes.put("NI", "+505");
	    countryCodes.put("NL", "+31");
	    countryCodes.put("NO", "+47");
	    countryCodes.put("NP", "+977");
	    countryCodes.put("NR", "+674");
	    countryCodes.put("NU", "+683");
	    countryCodes.put("NZ", "+64");
	    countryCodes.put("OM", "+968");
	    countryCodes.put("PA", "+507");
	    countryCodes.put("PE", "+51");
	    countryCodes.put("PF", "+689");
	    countryCodes.put("PG", "+675");
	    countryCodes.put("PH", "+63");
	    countryCodes.put("PK", "+92");
	    countryCodes.put("PL", "+48");
	    countryCodes.put("PM", "+508");
	    countryCodes.put("PR", "+1-787");
	    countryCodes.put("PS", "+970");
	    countryCodes.put("PT", "+351");
	    countryCodes.put("PW", "+680");
	    countryCodes.put("PY", "+595");
	    countryCodes.put("QA", "+974");
	    countryCodes.put("RE", "+262");
	    countryCodes.put("RO", "+40");
	    countryCodes.put("RS", "+381");
	    countryCodes.put("RU", "+7");
	    countryCodes.put("RW", "+250");
	    countryCodes.put("SA", "+966");
	    countryCodes.put("SB", "+677");
	    countryCodes.put("SC", "+248");
	    countryCodes.put("SD", "+249");
	    countryCodes.put("SE", "+46");
	    countryCodes.put("SG", "+65");
	    countryCodes.put("SH", "+290");
	    countryCodes.put("SI", "+386");
	    countryCodes.put("SJ", "+47");
	    countryCodes.put("SK", "+421");
	    countryCodes.put("SL", "+232");
	    countryCodes.put("SM", "+378");
	    countryCodes.put("SN", "+221");
	    countryCodes.put("SO", "+252");
	    countryCodes.put("SO", "+252");
	    countryCodes.put("SR", "+597");
	    countryCodes.put("ST", "+239");
	    countryCodes.put("SV", "+503");
	    countryCodes.put("SY", "+963");
	    countryCodes.put("SZ", "+268");
	    countryCodes.put("TA", "+290");
	    countryCodes.put("TC", "+1-649");
	    countryCodes.put("TD", "+235");
	    countryCodes.put("TG", "+228");
	    countryCodes.put("TH", "+66");
	    countryCodes.put("TJ", "+992");
	    countryCodes.put("TK", "+690");
	    countryCodes.put("TL", "+670");
	    countryCodes.put("TM", "+993");
	    countryCodes.put("TN", "+216");
	    countryCodes.put("TO", "+676");
	    countryCodes.put("TR", "+90");
	    countryCodes.put("TT", "+1-868");
	    countryCodes.put("TV", "+688");
	    countryCodes.put("TW", "+886");
	    countryCodes.put("TZ", "+255");
	    countryCodes.put("UA", "+380");
	    countryCodes.put("UG", "+256");
	    countryCodes.put("US", "+1");
	    countryCodes.put("UY", "+598");
	    countryCodes.put("UZ", "+998");
	    countryCodes.put("VA", "+379");
	    countryCodes.put("VC", "+1-784");
	    countryCodes.put("VE", "+58");
	    countryCodes.put("VG", "+1-284");
	    countryCodes.put("VI", "+1-340");
	    countryCodes.put("VN", "+84");
	    countryCodes.put("VU", "+678");
	    countryCodes.put("WF", "+681");
	    countryCodes.put("WS", "+685");
	    countryCodes.put("YE", "+967");
	    countryCodes.put("YT", "+262");
	    countryCodes.put("ZA", "+27");
	    countryCodes.put("ZM", "+260");
	    countryCodes.put("ZW", "+263");
	}
}
