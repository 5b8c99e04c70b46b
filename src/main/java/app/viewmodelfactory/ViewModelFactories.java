package app.viewmodelfactory;

public class ViewModelFactories extends viewmodel.ViewModelFactories {
}
