/*
 * Prints the sample strings that pass emailFilter("a"), using Collections2.filter, which returns a
 * live filtered view of the list.
 */
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.Iterator;

public class filtering {

	public static void main(String[] args) {
		Predicate<String> validEmailAddress = new emailFilter("a");

		// Each of the three strings contains an "a" (all include "gmail"), so all three print.
		Collection<String> emailList = Lists.newArrayList("abc@gmail.com",
			      "xyz@gmail.com",
			      "aaagmail.com");
		
		Collection<String> validEmailList = Collections2.filter(emailList, validEmailAddress);

		Iterator<String> it = validEmailList.iterator();
		while (it.hasNext()) {
			System.out.println(it.next());
		}
		

	}

}
