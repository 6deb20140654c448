/*
 * Shows one randomly chosen mood word and its definition on a coloured panel, pulses the word's
 * text colour and adds a banner ad at the bottom. onCreate picks one index that is valid in both
 * text arrays and stores that pair in resultmap under the index. It copies the pair into the two
 * text views and passes the same index to setBack, which colours the panel by the index's
 * remainder mod 3. onResume starts the colour animation and onPause cancels it, so anim is only
 * used between those two calls; both also pass the lifecycle event to the ad object. Tapping the
 * rescan button closes the screen.
 */
package com.velsadex.mood.scanner.prank;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implements OnClickListener itself so the single rescan button can register the activity as its
 * listener; onClick tells views apart by reference.
 */
public class Result extends Activity implements View.OnClickListener {
	/**
	 * Parallel to descriptions: entry i here is the short word, and entry i there is its
	 * definition. Inserting or removing an entry in only one array shifts every later pairing. The
	 * same index also picks the background colour in setBack.
	 */
	private String[] headings = { "Acerbic!", "Aggressive!",
			"Ambitious!", "Amiable/Good-Natured!", "Angry!", "Angst-Ridden!",
			"Atmospheric!", "Austere!", "Autumnal!", "Bitter!", "Bittersweet!",
			"Bleak!", "Boisterous!", "Brash!", "Brassy!", "Bravado!",
			"Bright!", "Brittle!", "Brooding!", "Calm/Peaceful!", "Campy!",
			"Carefree!", "Cathartic!", "Cerebral!", "Cheerful!", "Circular!",
			"Cold!", "Complex!", "Confident!", "Confrontational!", "Crunchy!",
			"Cynical/Sarcastic!", "Delicate!", "Detached!", "Difficult!",
			"Distraught!", "Dramatic!", "Dreamy!", "Druggy!", "Earnest!",
			"Earthy!", "Eccentric!", "Eerie!", "Effervescent!", "Elaborate!",
			"Elegant!", "Energetic!", "Enigmatic!", "Epic!", "Ethereal!",
			"Exciting!", "Exuberant!", "Fierce!", "Fiery!", "Fractured!",
			"Freakish!", "Freewheeling!", "Fun!", "Gentle!", "Giddy!",
			"Gleeful!", "Gloomy!", "Greasy!", "Gritty!", "Gutsy!", "Happy!",
			"Harsh!", "Hedonistic!", "Hostile!", "Humorous!", "Hungry!",
			"Hypnotic!", "Indulgent!", "Innocent!", "Insular!", "Intense!",
			"Intimate!", "Ironic!", "Irreverent!", "Joyous!", "Knotty!",
			"Laid-Back/Mellow!", "Lazy!", "Light!", "Literate!", "Lively!",
			"Lush!", "Malevolent!", "Meandering!", "Melancholy!", "Menacing!",
			"Messy!", "Naive!", "Nihilistic!", "Nocturnal!", "Nostalgic!",
			"Celebratory!", "Organic!", "Outraged!", "Outrageous!",
			"Paranoid!", "Party/Celebratory!", "Passionate!", "Pastoral!",
			"Plaintive!", "Playful!", "Poignant!", "Precious!", "Provocative!",
			"Quirky!", "Rambunctious!", "Ramshackle!", "Raucous!",
			"Rebellious!", "Reckless!", "Refined/Mannered!", "Reflective!",
			"Relaxed!", "Reserved!", "Restrained!", "Reverent!",
			"Rollicking!", "Romantic!", "Rousing!", "Rowdy!", "Rustic!", "Sad!",
			"Sardonic!", "Searching!", "Self-Conscious!", "Sensual!",
			"Sentimental!", "Sexual!", "Sexy!", "Silly!", "Sleazy!", "Slick!",
			"Smooth!", "Snide!", "Soft!", "Soothing!", "Spacey!", "Sparkling!",
			"Sparse!", "Spicy!", "Spiritual!", "Spooky!", "Sprawling!",
			"Springlike!", "Stylish!", "Suffocating!", "Sugary!", "Sweet!",
			"Tense/Anxious!", "Theatrical!", "Thuggish!", "Trashy!", "Trippy!",
			"Uncompromising!", "Unsettling!", "Visceral!", "Volatile!",
			"Warm!", "Weary!", "Whimsical!", "Wintry!", "Wistful!", "Witty!",
			"Yearning!"

	};

	/**
	 * Must stay index-aligned with headings. A length mismatch does not crash, because
	 * the pick is bounded by the shorter array, but the extra tail entries are never shown.
	 */
	private String[] descriptions = {
			"Sharp and forthright.",
			"Having or showing determination and energetic pursuit of your ends; Ready or likely to attack or confront.",
			"Having or showing a strong desire and determination to succeed.",
			"Having or displaying a friendly and pleasant manner.",
			"Having a strong feeling of or showing annoyance, displeasure, or hostility; full of anger.",
			"Dominated by a feeling of deep anxiety or dread, typically an unfocused one about the human condition or the state of the world in general.",
			"Evoking a particular emotional or aesthetic quality.",
			"Severe or strict in manner, attitude, or appearance.",
			"Characteristic of late maturity verging on decline.",
			"Angry, hurt, or resentful because of one's bad experiences or a sense of unjust treatment.",
			"Arousing pleasure tinged with sadness or pain.",
			"Not hopeful or encouraging; unlikely to have a favorable outcome.",
			"Noisy, energetic, and cheerful; rowdy.",
			"Self-assertive in a rude, noisy, or overbearing way.",
			"Tastelessly showy or loud in appearance or manner.",
			"A bold manner or a show of boldness intended to impress or intimidate.",
			"Intelligent and quick-witted.",
			"Appearing aggressive or hard but unstable or nervous within.",
			"Deeply or seriously thoughtful; appearing darkly menacing.",
			"Not showing or feeling nervousness, anger, or other emotions.",
			"Expression of poor quality through being overdramatic, excessively emotional or clich\u00e9d, trite, contrived, shoddy.",
			"Free from anxiety or responsibility. Cheerfully irresponsible.",
			"Providing relief (of anger, suffering etc.) thru the open expression of strong feelings.",
			"Involving intelligence rather than emotions or instinct.",
			"Noticeably happy and optimistic.",
			"Starting and finishing at the same place.",
			"Lacking affection or warmth of feeling;unemotional.",
			"Complicated. Not easy to analyze.",
			"assurance: freedom from doubt; belief in yourself and your abilities.",
			"Characterized by, or given to initiating hostile encounter; in-your-face.",
			"Politically and environmentally liberal.",
			"Believing that people are motivated by self-interest; distrustful of human sincerity or integrity.",
			"Easily broken or damaged; fragile.",
			"Degaged: showing lack of emotional involvement.",
			"Not easy to please or satisfy.",
			"Deeply hurt, saddened, or worried; distressed.",
			"Exciting or impressive.",
			"Having a magical or dreamlike quality; peacefully gentle and relaxing.",
			"Acting as if on drugs.",
			"Showing sincere and intense conviction.",
			"Direct and uninhibited; hearty.",
			"Bizarre: conspicuously or grossly unconventional or unusual.",
			"Inspiring a feeling of fear; strange and frightening.",
			"Vivacious and enthusiastic.",
			"Highly complex, detailed, or sophisticated; intricate, fancy, flashy, or showy.",
			"Refined and tasteful in appearance or behavior or style.",
			"Powerfully operative; forceful.",
			"Mysterious; impossible to understand, explain, or identify.",
			"Very imposing or impressive; surpassing the ordinary.",
			"Extremely delicate and light in a way that seems too perfect for this world.",
			"Causing great enthusiasm and eagerness.",
			"Filled with or characterized by a lively energy and excitement.",
			"Showing a heartfelt and powerful intensity.",
			"Having a passionate, quick-tempered nature.",
			"No longer functional, broken or crushed.",
			"Markedly unusual or abnormal; strange.",
			"Acting without concern for rules, conventions, or the consequences of one's actions.",
			"Amusing, entertaining, or enjoyable.",
			"Mild in temperament or behavior; kind or tender.",
			"Having a sensation of whirling and a tendency to fall or stagger; dizzy.",
			"Elated: full of high-spirited delight.", "Feeling down, lonely.",
			"Polite in a way that is felt to be insincere and disgusting.",
			"Showing courage; tough and uncompromising.",
			"Showing courage, determination, and spirit.",
			"Feeling or showing pleasure or contentment.",
			"Rough, sharply disagreeable; rigorous.",
			"Believing that pleasure or happiness is the highest good in life.",
			"Unfriendly;Opposed. Characterized by enmity or ill will.",
			"Causing lighthearted laughter and amusement.Having or showing a sense of humor.",
			"Having a strong desire or craving.",
			"Attracting and holding interest as if by a spell.",
			"Characterized by or given to yielding to the wishes of someone.",
			"Simple. Not intended to cause harm or offense; harmless.",
			"Ignorant of or uninterested in cultures, ideas, or peoples outside one's own experience.",
			"Feeling, or apt to feel, strong emotion; extremely earnest or serious.",
			"Private and personal.",
			"Happening in the opposite way to what is expected, thus typically causing wry amusement.",
			"Showing a lack of respect to things that are generally taken seriously.",
			"Full of happiness and joy.",
			"Baffling: making great mental demands; hard to comprehend or solve or believe.",
			"Relaxed and good-humored.",
			"Slow-moving. Unwilling to work or use energy.",
			"Gentle or delicate.",
			"Having or showing education or knowledge, typically in a specified area.",
			"Full of life and energy; active and outgoing.",
			"Very rich and providing great sensory pleasure.",
			"Having or showing a wish to do evil to others.",
			"Proceeding aimlessly or with little purpose.",
			"Sad, gloomy, or depressed.",
			"Likely to cause harm; a threat or danger.",
			"Confused and difficult to deal with. Out of control.",
			"Natural and unaffected; innocent.",
			"Rejecting all moral principles or theories.",
			"Behavior characterized by being active during the night and sleeping during the day.",
			"Unhappy about being away and longing for familiar things or persons.",
			"Ready to engage in festivities.",
			"Natural.Simple and healthful and close to nature.",
			"Angered at something unjust or wrong.",
			"Very bold, unusual, and surprising or remarkable.",
			"Unreasonably or obsessively anxious, suspicious, or mistrustful.",
			"Gathering others on an occasion for social interaction and entertainment.",
			"Full of intensity. Showing or caused by strong feelings or a strong belief.",
			"Concerning or appropriate to the giving of spiritual guidance.",
			"Suffering. Sounding sad and mournful.",
			"Giving or expressing pleasure and amusement.",
			"Evoking a keen sense of sadness or regret.",
			"Greatly loved or treasured by someone.",
			"Serving or tending to provoke, excite, or stimulate; stimulating discussion or exciting controversy.",
			"Characterized by peculiar or unexpected traits.",
			"Uncontrollably exuberant; boisterous.",
			"In disrepair or disorder; poorly maintained; lacking upkeep.",
			"Unpleasantly loud and harsh.",
			"Refusal of order; showing a desire to resist authority, control, or convention.",
			"Without thinking or caring about the consequences of an action.",
			"Elegant and cultured in appearance, manner, or taste.",
			"Characterized by deep thought; thoughtful.",
			"Free from tension and anxiety; at ease.",
			"Slow to reveal emotion or opinions.",
			"Characterized by reserve or moderation; unemotional or dispassionate.",
			"Feeling or showing deep and formal respect.",
			"Joyful enthusiasm lively and amusing.",
			"Inclined toward or suggestive of the feeling of excitement and mystery associated with love.",
			"Capable of arousing enthusiasm or excitement.",
			"Noisy and lacking organization.",
			"Having a simplicity and charm that is considered typical of the countryside.",
			"Feeling or showing sorrow; unhappy.",
			"Grimly mocking or cynical.",
			"Trying to locate or discover, or try to establish the existence of.",
			"Aware of yourself as an individual or of your own being and actions and thoughts.",
			"Inducing pleasurable and/or erotic sensations.",
			"Excessively prone to feelings of tenderness, sadness, or nostalgia.",
			"Relating to the instincts, physiological processes, and activities connected with physical attraction or intimate physical contact between individuals.",
			"Exciting; appealing. Pleasing to the eyes.",
			"Funny in a cute, neardy, weird way.",
			"Completely out of line. Cheap; tasteless.",
			"Clever or operating in an impressively smooth, efficient, and apparently effortless way.",
			"Suavely charming in a way considered to be unctuous.",
			"Mocking in an indirect or unpleasant way; Devious and underhanded.",
			"Sympathetic, lenient, or compassionate.",
			"Relaxing/chilling. Assuasive: freeing from fear and anxiety.Sophisticated$Aware of and able to interpret complex issues; subtle.",
			"A condition of being spaced out. Out of touch with reality.",
			"Being lively or brilliant or exhibiting virtuosity.",
			"Thinly scattered. Not dense; meager.",
			"Exciting or entertaining.",
			"Not concerned with material values or pursuits.",
			"Easily frightened; nervous. Unpredictably excitable.",
			"Spreading out in different directions.", "Releasing from confinement.",
			"Fashionably elegant. Having or displaying a good sense of style.",
			"Feeling or causing to feel trapped and oppressed.",
			"Excessively sentimental.", "Pleasant and kind or thoughtful.",
			"Unable to relax because of nervousness, anxiety, or stimulation.",
			"Exaggerated and excessively dramatic.",
			"Punishingly hard, uncomfortable or aggressive.",
			"Rubbishy: cheap and inferior; of no value.",
			"Resembling or inducing an hallucinatory effect.",
			"Not compromising.Harsh or relentless.",
			"Feeling anxious or uneasy; disturbed.",
			"Relating to deep inward feelings rather than to the intellect.",
			"Liable to display rapid changes of emotion.",
			"Having, showing, or expressive of enthusiasm, affection, or kindness.",
			"Feeling or showing tiredness, esp. as a result of excessive exertion or lack of sleep.",
			"Acting or behaving in overimaginative and unrealistic manner.",
			"Feeling very cold and bleak.",
			"Having or showing a feeling of vague or regretful longing.",
			"Showing or characterized by quick and inventive verbal humor.",
			"Having an intense feeling of loss or lack and longing for something." };

	/**
	 * text_heading receives the chosen heading and is the target of the colour animation;
	 * text_value receives the matching description.
	 */
	private TextView text_value, text_heading;
	/**
	 * Panel whose background drawable setBack replaces; it is looked up by the main_layout id
	 * after the content view is set.
	 */
	private LinearLayout scan_bg;
	/**
	 * Only view wired to onClick, which compares against this reference to decide whether to
	 * close.
	 */
	private ImageButton rescan;
	/**
	 * Created once per onCreate without a seed, so each new instance of the screen usually draws a
	 * different index.
	 */
	private Random random;
	// The heading's pulse, cancelled in onPause and started again in onResume
	private ObjectAnimator anim;
	// Start App
	public StartAppAd startAppAd;

	/**
	 * Order matters here: the window feature must be requested before setContentView or Android
	 * throws, every findViewById must come after setContentView or it returns null, and the SDK is
	 * initialised before the ad object and banner are built.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
		setContentView(R.layout.finalize);

		// Kept in a field because onResume, onPause and onClick all forward to this same instance.
		startAppAd = new StartAppAd(this);
	
	
		rescan = findViewById(R.id.rescan_button);
		rescan.setOnClickListener(this);
		scan_bg = findViewById(R.id.main_layout);
		text_value = findViewById(R.id.text_description);
		text_heading = findViewById(R.id.text_heading);

		// The bound passed to nextInt excludes its upper limit, so for a bound n the result runs
		// from 0 to n - 1 and never indexes past the shorter array.
		random = new Random();
		// Only pick indices that exist in both text arrays
		int i = random.nextInt(Math.min(headings.length,
				descriptions.length));
		// MyValue takes description first and heading second, matching the argument order here;
		// swapping them would show the definition as the heading.
		resultmap.put(i, new MyValue(descriptions[i],
				headings[i]));
		// Reads back through the map under the same key i that was just stored, so both lookups
		// return the pair put on the line above.
		text_heading.setText(resultmap.get(i).heading);
		text_value.setText(resultmap.get(i).description);
		// The same index that chose the text also chooses the colour, so a given word always
		// appears on the same panel colour.
		setBack(i);

		// The banner is added to the outer RelativeLayout after the layout is inflated; being the
		// last child, it is drawn above the earlier children where they overlap.
		RelativeLayout mainLayout = findViewById(R.id.rl_finalize);
		Banner startAppBanner = new Banner(this);
		RelativeLayout.LayoutParams bannerParameters = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// These two rules pin the wrap-content banner to the bottom edge, centred horizontally.
		bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
		bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		mainLayout.addView(startAppBanner, bannerParameters);
	}

	@Override
	protected void onResume() {
		
		// Runs after onCreate on first launch as well, so the animation is started both on first
		// display and on every return to the foreground.
		super.onResume();
		
		// Builds a fresh animator each time and overwrites anim; the previous one was already
		// cancelled in onPause.
		animateTextColor(text_heading);
		startAppAd.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The ad object receives the pause before the animation stops; the two steps do not depend
		// on each other.
		startAppAd.onPause();
		// anim is never null here because the activity lifecycle always calls onResume before
		// onPause.
		anim.cancel();
	}

	// Background colour cycles green, yellow, red by index; black past 152
	private void setBack(int value) {

		// The case lists cover every index from 0 to 152 with no gaps, so in that range the colour
		// equals value % 3; new array entries at index 153 or later fall to black unless cases are
		// added.
		switch (value) {

		// Remainder 0: for example i = 42 gives 42 % 3 = 0, so the panel is green.
		case 0:
		case 3:
		case 6:
		case 9:
		case 12:
		case 15:
		case 18:
		case 21:
		case 24:
		case 27:
		case 30:
		case 33:
		case 36:
		case 39:
		case 42:
		case 45:
		case 48:
		case 51:
		case 54:
		case 57:
		case 60:
		case 63:
		case 66:
		case 69:
		case 72:

		case 75:
		case 78:
		case 81:
		case 84:
		case 87:
		case 90:
		case 93:
		case 96:
		case 99:
		case 102:
		case 105:
		case 108:
		case 111:
		case 114:
		case 117:
		case 120:
		case 123:
		case 126:
		case 129:
		case 132:
		case 135:
		case 138:
		case 141:
		case 144:
		case 147:
		case 150:
			scan_bg.setBackgroundResource(R.drawable.bar_green);
			break;

		// Remainder 1: for example i = 7 gives 7 % 3 = 1, so the panel is yellow.
		case 1:
		case 4:
		case 7:
		case 10:
		case 13:
		case 16:
		case 19:
		case 22:
		case 25:
		case 28:
		case 31:
		case 34:
		case 37:
		case 40:
		case 43:
		case 46:
		case 49:
		case 52:
		case 55:
		case 58:
		case 61:
		case 64:
		case 67:
		case 70:
		case 73:

		case 76:
		case 79:
		case 82:
		case 85:
		case 88:
		case 91:
		case 94:
		case 97:
		case 100:
		case 103:
		case 106:
		case 109:
		case 112:
		case 115:
		case 118:
		case 121:
		case 124:
		case 127:
		case 130:
		case 133:
		case 136:
		case 139:
		case 142:
		case 145:
		case 148:
		case 151:
			scan_bg.setBackgroundResource(R.drawable.bar_yellow);
			break;

		// Remainder 2: for example i = 152 gives 152 % 3 = 2, so it is red, and it is the highest
		// index with a case.
		case 2:
		case 5:
		case 8:
		case 11:
		case 14:
		case 17:
		case 20:
		case 23:
		case 26:
		case 29:
		case 32:
		case 35:
		case 38:
		case 41:
		case 44:
		case 47:
		case 50:
		case 53:
		case 56:
		case 59:
		case 62:
		case 65:
		case 68:
		case 71:

		case 74:
		case 77:
		case 80:
		case 83:
		case 86:
		case 89:
		case 92:
		case 95:
		case 98:
		case 101:
		case 104:
		case 107:
		case 110:
		case 113:
		case 116:
		case 119:
		case 122:
		case 125:
		case 128:
		case 131:
		case 134:
		case 137:
		case 140:
		case 143:
		case 146:
		case 149:
		case 152:
			scan_bg.setBackgroundResource(R.drawable.bar_red);
			break;
		// Reached only for indices above 152, since nextInt never returns a negative; such an
		// index exists only when both arrays hold more than 153 entries.
		default:
			scan_bg.setBackgroundResource(R.drawable.bar_black);
			break;
		}

	}

	@Override
	public void onClick(View v) {
		// Reference comparison is enough because rescan is the only view that registers this
		// listener.
		if (v == rescan) {
			// The ad object gets to handle the exit before finish removes this screen from the
			// back stack, which returns the user to the previous activity.
			startAppAd.onBackPressed();
			finish();
		}

	}

	/**
	 * ObjectAnimator.ofInt drives "textColor" through the view's setTextColor(int), so the target
	 * must be a TextView or have that setter, even though the parameter is typed View.
	 * ArgbEvaluator is needed because the default integer evaluator would interpolate the packed
	 * colour as one number and pass through unrelated hues. Each leg takes 3000 ms, and REVERSE
	 * makes it swing back and forth until onPause cancels it.
	 */
	private void animateTextColor(View tv) {
		// Both colours carry alpha FF, so the text stays fully opaque; halfway through, the ARGB
		// evaluator blends each channel separately, giving about 0xFFBF80BF, since red goes from
		// FF to 80, green stays 80 and blue goes from 80 to FF.
		anim = ObjectAnimator.ofInt(tv,
				"textColor", 0xFFFF8080, 0xFF8080FF);
		anim.setDuration(3000);
		anim.setEvaluator(new ArgbEvaluator());
		// With an infinite repeat count the animator never ends on its own; only the cancel call
		// in onPause stops it.
		anim.setRepeatCount(ValueAnimator.INFINITE);
		anim.setRepeatMode(ValueAnimator.REVERSE);
		anim.start();

	}

	/**
	 * Holds one heading and description pair for resultmap. As a non-static inner class, each
	 * instance also keeps a reference to the enclosing activity.
	 */
	class MyValue {
		public String description;
		public String heading;

		/**
		 * Parameter order is description first, then heading, the reverse of the order in which
		 * the fields are read in onCreate.
		 */
		public MyValue(String description, String heading) {
			this.description = description;
			this.heading = heading;

		}
	}

	/**
	 * Initialised when the activity object is constructed, before onCreate runs, so it is already
	 * non-null when onCreate writes to it even though it is declared at the bottom. Each activity
	 * instance stores only the one pair it picked.
	 */
	Map<Integer, MyValue> resultmap = new HashMap<Integer, MyValue>() {
		// The anonymous subclass makes a new class, and since HashMap is Serializable this
		// constant gives that class a fixed serial version.
		private static final long serialVersionUID = 1L;

	};

}
