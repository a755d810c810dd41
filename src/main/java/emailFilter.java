/*
 * Guava predicate that accepts a string containing the filter text anywhere; the match is
 * case-sensitive.
 */
import com.google.common.base.Predicate;

public class emailFilter implements Predicate<String>{
	private String filterString;
	
	public emailFilter (String filterString){
		this.filterString = filterString;
	}
	
	public static void main(String[] args) {

	}

	
	@Override
	public boolean apply (String emailAddress){
		return emailAddress.contains(filterString);
	}
}
