/*
 * Picks a canned chat reply from fixed phrase arrays. getMessage trims the incoming text and then
 * tests conditions in a fixed order: first-message flag, then a chain of case-insensitive regular
 * expressions for topics, then empty input, then the person's name. It returns a random element
 * from the array of the first branch that fits, with def as the fallback. Because the first match
 * wins, branch order decides the topic whenever several patterns fit one message. getRandom
 * supplies the index for every pick.
 */
package everything.appium;

public class ChatHelper {
    /**
     * Every array here must stay non-empty: getRandom(0) returns 0, and indexing an empty array at
     * 0 throws ArrayIndexOutOfBoundsException.
     */
    public static String [] firstTimeGreetings = {"Hi", "Heyy","Hi Who are you?","Heyyyyy", "Aap kon he?", "Aap ki tarif?"};

    public static String [] regularGreetings = {"Kahiye ji kaise he?", "Hi","Hello Ji","Heyyaaa", "Haan Ji", "Aur kese he?","Kaise he ?"};

    public static String [] whatsapp = {"Main whats app pe nhi hu","main aap ko kal apna whats app number beju..??","itni jaldi kya he","chalo le lena par thoda wait karna padhega","aap apna whats no. do, I will msg u.. ","meri mumma mera whats app check krte rehti he  so nhi ho payega","likho 55501-23..... haha ..","main ese hi kisi ko nhi dene valo me se nhi hu","aap na bade chalu ho, abhi se cchahiye aap ko mera number","aap kitno se maang chuke ho unka number?","aap ki pareshani kya he??"};
    public static String [] saySomething = {"Say something..","??","kya??","boliye??"};
    public static String [] howRu = {"I am good, aap kaise he?","busy hu, app bataiye?","kal se fever he, and you?","mst, aap?","gr8 aap bataiye?","ok ok , and u?"};
    public static String [] whatrudoing = {"Sleeping..","Aap se baat...","khana ho rha he..","kuch nhi.. ","listening music..","tv chal rhi he..","netflix par time pass","insta..","getting ready..","Movie..","Cooking..","Aaj mummy ko help karne ka man hua to cooking..","waiting for your message..","missing u...","thinking of you..","reading novel","dosto se baatchit","masti..","padhai..","having tea..","shopping ka man ban rha he.."};


    public static String [] akanshaSharma = {"Are you single???","whats your age?","accha...","oh aap kaha se he??","gr8..","mere alawa kisse baat kar rhe ho??","omg...juthe kai ke..","accha ji..","......","howz your partner ? haha joking..","jarur...","aap ko mujhse baatein karna kesa lag rha he?","hhmmm..","kabhi ko kisi ko kiss kiya h aap ne??","oh really...","aap ka shaadi ka plan kab tak ka he?","hhmmm..","aap ka birthday kab aata he?","hhmmm..","aap ka daily routine kya he? mera to college rehta he..","accha ji..","movie chalogee?","hhmmm..","pub jaate ho??","drink krte ho..?","kabhi date par gaye ho??","good night..i m sleeeing.. bahut nind aa rhi he, pata nhi kyu?","sorry i am busy","abhi mjhe msg mar krna..2 hours k liye, mob papa k pass rhega"};
    public static String [] ShrastiRathore = {"oh..","mmmm..","ok..","so...","not interested..","hmmmm"};
    public static String [] NidhiSudha = {"Aap ne kabhi wo kiya he?","haha..","Ek bahu saari raat paraaye mard ke saath sokar aayi.\n" +
            "\n" +
            "Lekin uski saas ne kuch nahin kaha, why?\n" +
            "\n" +
            "Kyonki saas bhi kabhi bahu thi!!\n","haha","jarur"};

    /**
     * Holds the akanshaSharma phrases followed by the NidhiSudha and ShrastiRathore phrases, so
     * the fallback draws from all three pools combined.
     */
    public static String [] def = {"Are you single???","whats your age?","accha...","oh aap kaha se he??","gr8..","mere alawa kisse baat kar rhe ho??","omg...juthe kai ke..","accha ji..","......","howz your partner ? haha joking..","jarur...","aap ko mujhse baatein karna kesa lag rha he?","hhmmm..","kabhi ko kisi ko kiss kiya h aap ne??","oh really...","aap ka shaadi ka plan kab tak ka he?","hhmmm..","aap ka birthday kab aata he?","hhmmm..","aap ka daily routine kya he? mera to college rehta he..","accha ji..","movie chalogee?","hhmmm..","pub jaate ho??","drink krte ho..?","kabhi date par gaye ho??","good night..i m sleeeing.. bahut nind aa rhi he, pata nhi kyu?","sorry i am busy","abhi mjhe msg mar krna..2 hours k liye, mob papa k pass rhega","Aap ne kabhi wo kiya he?","haha..","Ek bahu saari raat paraaye mard ke saath sokar aayi.\n" +
            "\n" +
            "Lekin uski saas ne kuch nahin kaha, why?\n" +
            "\n" +
            "Kyonki saas bhi kabhi bahu thi!!\n","haha","jarur","oh..","mmmm..","ok..","so...","not interested..","hmmmm"};

    public static String [] gm = {"good morning..","very good morning..","gm..","hello gm..."};
    public static String [] gn = {"itni jaldi kya he..","abhi kya sona..","thoda aur baat krte he na..plzz","good night..","Gn sd tc..","gn..","gn sd..."};
    public static String [] bye = {"bye..","see you soon..bye bye..","tata..","bye messge krna wapas..","are ruko to..","thodi der aur ruk jao plz..","i will miss you..yaal"};
    public static String [] love = {"i don't believe in love..","mujhe pehle hi ek dhoka ho chuka he..","love ..dekhte he..","friendship is better..","sochne ka samay do..","i love you...as a frnd.","i love you..","i miss you..","i care for you .. haha.."};
    public static String [] nyr = {"happy new year...","same to you..","thank you..",};
    public static String [] val = {"happy valentinsday ...",};
    public static String [] khanan = {"khana ho gaya..","abhi nhi khaya..","thodi der se ..","aap ka khana ho gaya?"};
    public static String [] hobby = {"i love dance..","mujhe singing pasand he...","mujhe games pasand he ..","ludo khelna accha lagta he", "mujhe ghumna accha lagta he"};
    public static String [] gfbf = {"he to sahi, pr use koi aur pasand aa gaya he..","no ..i m single..","akele hi acche he..","haan he..","nhi he.. what about u?","bahut saare he.."};
    public static String [] busy = {"thoda busy hu..","padhai chal rhi he to busy hu..","shopping pr the to busy..","thoda sa..","nhi to...","nah...",};
    public static String [] from = {"main delhi se hu..","bangalore...","bhopal se.. aap?.","bhopal..","indore....","UP se...","bihar...","karnataka..","tamil nadu..","asaaam..","chennai..","maharastra...","pune..","gujrat..","ahmdaabaad...","bareli..","dharvaad..","goa...","mysuru.."};

    /**
     * sReply and person must be non-null, since trim and equals are called on them directly.
     * String.matches requires each pattern to match the whole trimmed string, which is why most
     * alternatives are wrapped in .*.
     */
    public static String getMessage(String sReply, boolean isNewChat, boolean isFirstMsg, int msgCount,String person) {

        String str = sReply.trim();


            // The first-message flag outranks the content, so even "bye" as an opening message
            // gets a greeting; isNewChat picks between first-time and regular greetings.
            if (isFirstMsg) {
                if (isNewChat) {
                    return firstTimeGreetings[getRandom(firstTimeGreetings.length)];
                } else {
                    return regularGreetings[getRandom(regularGreetings.length)];
                }
            }

            else if (str.matches("[wW][hH][Aa][Tt][sS].*|[wW][Aa][Tt][sS].*|[wW][Aa][Tt][sS].*|.*[aA][Pp][pP]\\b.*|[wW][Hh][Aa][tT]['][sS].*|[wW][Hh][Aa][tT][sS].*")){
                // The last alternative, .*[aA][Pp][pP]\b.*, accepts any word ending in app
                // anywhere in the text. For example, "send app link" lands here, but "happy" does
                // not, because y follows with no word boundary.
                return whatsapp[getRandom(whatsapp.length)];

            }
            else if (str.matches("[Hh][Oo][Ww].*[r].*|[Hh][Oo][Ww].*[Aa][rR][Ee].*|[Hh][wW].*|[r].*[u]|.*[Kk][Aa][Ii][Ss][Ee].*|[Kk][eE][sS][eE].*")){
                // "[r].*[u]" needs a lowercase r first and a lowercase u last, so "r u" matches
                // but "R u" does not. Text starting with "how" matches even as "however ok r", and
                // "kaise" anywhere also matches.
                return howRu[getRandom(howRu.length)];

            }
            else if (str.matches(".*[dD][oO].*|.*[kK][rR].*|.*[Kk][aA][rR].*")){
                // Any "do", "kr" or "kar" anywhere sends the message here before the later topics,
                // so "do you love me" gets an activity reply, not a love reply.
                return whatrudoing[getRandom(whatrudoing.length)];

            }

            else if (str.matches(".*[gG][mM].*|.*[gG][oO][Oo][Dd].*[Mm][Oo][rR][Nn][Ii][nN][Gg].*")){
                // "gm" is matched anywhere in the text, not only as a word.
                return gm[getRandom(gm.length)];

            }

            else if (str.matches(".*[gG][nN].*|.*[gG][oO][Oo][Dd].*[Nn][iI][gG][hH][tT].*")){
                // "gn" anywhere also matches, so "design" or "sign" receive good-night replies.
                return gn[getRandom(gn.length)];

            }
            else if (str.matches(".*[Ll][oO][Vv][Ee].*")){
                return love[getRandom(love.length)];

            }
            else if (str.matches(".*[Yy][eE][aA][Rr].*")){
                return nyr[getRandom(nyr.length)];

            }
            else if (str.matches(".*[Vv][aA][lL][Ee][nN].*")){
                return val[getRandom(val.length)];

            }
            else if (str.matches(".*[Kk].*[Hh][aA][nN][aA].*|.*[Dd][iI][nN][nN][eE][Rr].*|.*[lL][uU][nN][cC][Hh].*|.*[Dd][iI][nN][eE][Rr].*")){
                // The first alternative allows any text between k and hana, so "kya khana"
                // matches, as do "dinner", "diner" and "lunch" anywhere.
                return khanan[getRandom(khanan.length)];

            }
            else if (str.matches(".*[Hh][oO][Bb][Bb][yY].*|.*[Hh][oO][Bb][yY].*|.*[fF][aA][vV].*")){
                return hobby[getRandom(hobby.length)];

            }
            else if (str.matches(".*[gG][fF].*|.*[bB][fF].*|.*[Bb][oO][yY].*")){
                // "gf", "bf" or "boy" anywhere qualifies, so "boys" matches too.
                return gfbf[getRandom(gfbf.length)];

            }
            else if (str.matches(".*[bB][uU][sS][yY].*")){
                return busy[getRandom(busy.length)];

            }
            else if (str.matches(".*[bB][yY][eE]")){
                // This pattern has no trailing .*, so the text must end in "bye": "ok bye" matches
                // while "bye then" does not.
                return bye[getRandom(bye.length)];

            }
            else if (str.matches(".*[fF][Rr][oO][mM].*|.*[Rr][eE][hH].*|.*[kK][aA][hH][Aa].*")){
                // "reh" or "kaha" anywhere qualifies, so "kahan" and "rehte" both match.
                return from[getRandom(from.length)];

            }

            else if (str.equals("") || str.equals(" ")) {

                // After trim, the text can never equal " ", so only empty or all-whitespace input
                // reaches this branch.
                return saySomething[getRandom(saySomething.length)];

            } else if (person.equals("Akansha") || person.equals("Vivek")) {
                // Names are compared exactly and case-sensitively, and each pair of names shares
                // one reply pool; "akansha" falls through to def.
                return akanshaSharma[getRandom(akanshaSharma.length)];

            } else if (person.equals("Aryan") || person.equals("Shrasti")) {
                return ShrastiRathore[getRandom(ShrastiRathore.length)];

            } else if (person.equals("Nidhi") || person.equals("Riyarth")) {
                return NidhiSudha[getRandom(NidhiSudha.length)];

            }

            else {
            // Reached by every unmatched text whose person is not one of the six listed names.
            return def[getRandom(def.length)];
        }

    }
    /**
     * Math.random lies in [0, 1), so the result lies in 0..len-1; for len 4 the product stays
     * below 4 and truncates to at most 3.
     */
    public static int getRandom(int len) {
        return (int) (Math.random() * len);
    }
}
